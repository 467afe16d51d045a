// Google Fit stand-in.
package com.google.android.gms.fitness.data;

import java.util.List;

/**
 * Unlike Google Fit, a public constructor takes the type and points directly, and getDataPoints
 * hands back that same list.
 */
public final class DataSet {
    public final DataType dataType;
    private final List<DataPoint> points;

    public DataSet(DataType dataType, List<DataPoint> points) {
        this.dataType = dataType;
        this.points = points;
    }

    public List<DataPoint> getDataPoints() {
        return points;
    }
}
