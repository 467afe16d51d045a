// Stand-in for Google Fit's DataSet: the points of one data type.
package com.google.android.gms.fitness.data;

import java.util.List;

public final class DataSet {
    public final DataType dataType;
    private final List<DataPoint> points;

    public DataSet(DataType dataType, List<DataPoint> points) {
        this.dataType = dataType;
        this.points = points;
    }

    public List<DataPoint> Y() {
        return points;
    }
}
