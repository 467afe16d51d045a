// Stand-in for Google Fit's DataPoint: one value of one field over a time interval, from a source.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final a dataSource;
    private final long startNanos;
    private final long endNanos;
    private final c_2 field;
    private final Value value;

    public DataPoint(a dataSource, long start, long end, TimeUnit unit, c_2 field, Number value) {
        this.dataSource = dataSource;
        this.startNanos = unit.toNanos(start);
        this.endNanos = unit.toNanos(end);
        this.field = field;
        this.value = new Value(value);
    }

    public a a0() {
        return dataSource;
    }

    public long b(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long a(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public Value a(c_2 field) {
        if (field != this.field) throw new IllegalArgumentException("The point holds another field");
        return value;
    }
}
