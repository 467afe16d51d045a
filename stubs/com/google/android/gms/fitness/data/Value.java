// Stand-in for Google Fit's Value: an int or a float, read only in its own format.
package com.google.android.gms.fitness.data;

public final class Value {
    private final Number number;

    Value(Number number) {
        this.number = number;
    }

    public float Y() {
        if (!(number instanceof Float)) throw new IllegalStateException("Not a float");
        return number.floatValue();
    }

    public int Z() {
        if (!(number instanceof Integer)) throw new IllegalStateException("Not an int");
        return number.intValue();
    }
}
