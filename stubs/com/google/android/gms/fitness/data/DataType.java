// Google Fit stand-in.
package com.google.android.gms.fitness.data;

/**
 * The constants here are bare markers compared by identity, with none of the name or fields that
 * Google Fit types carry.
 */
public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType();
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType();
    public static final DataType h = new DataType();
    public static final DataType TYPE_DISTANCE_DELTA = new DataType();

    private DataType() {
    }
}
