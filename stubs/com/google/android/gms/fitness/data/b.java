// Stand-in for Google Fit's Device: the device behind a data source.
package com.google.android.gms.fitness.data;

public final class b {
    private final String uid;
    private final String model;
    private final String manufacturer;
    private final int type;

    public b(String uid, String model, String manufacturer, int type) {
        this.uid = uid;
        this.model = model;
        this.manufacturer = manufacturer;
        this.type = type;
    }

    public String M() {
        return uid;
    }

    public String Z() {
        return model;
    }

    public String Y() {
        return manufacturer;
    }

    public int b0() {
        return type;
    }
}
