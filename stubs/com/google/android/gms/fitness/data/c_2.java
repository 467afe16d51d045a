// Stand-in for Google Fit's Field: the value fields the app reads.
package com.google.android.gms.fitness.data;

public final class c_2 {
    public static final c_2 g = new c_2(); // Steps, an int
    public static final c_2 p = new c_2(); // Distance, a float
    public static final c_2 y = new c_2(); // Calories, a float

    private c_2() {
    }
}
