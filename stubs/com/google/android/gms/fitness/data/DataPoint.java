// Google Fit stand-in.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final long startNanos;
    private final long endNanos;
    private final Field field;
    private final Value value;

    /**
     * A public constructor here; Google Fit builds points through DataPoint.builder.
     */
    public DataPoint(DataSource dataSource, long start, long end, TimeUnit unit, Field field, Number value) {
        this.dataSource = dataSource;
        this.startNanos = unit.toNanos(start);
        this.endNanos = unit.toNanos(end);
        this.field = field;
        this.value = new Value(value);
    }

    public DataSource getOriginalDataSource() {
        return dataSource;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public Value getValue(Field field) {
        if (field != this.field) throw new IllegalArgumentException("The point holds another field");
        return value;
    }
}
