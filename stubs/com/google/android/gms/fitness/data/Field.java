// Google Fit stand-in.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_STEPS = new Field(); // an int
    public static final Field FIELD_DISTANCE = new Field(); // a float
    public static final Field FIELD_CALORIES = new Field(); // a float

    private Field() {
    }
}
