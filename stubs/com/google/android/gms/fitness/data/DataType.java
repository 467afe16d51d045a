// Stand-in for Google Fit's DataType: the data types the app reads, each equal only to itself.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType f = new DataType(); // Steps
    public static final DataType g = new DataType(); // Calories
    public static final DataType h = new DataType(); // The third type the app's fitness options ask for
    public static final DataType i = new DataType(); // Distance

    private DataType() {
    }
}
