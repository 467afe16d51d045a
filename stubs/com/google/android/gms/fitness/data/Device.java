// Google Fit stand-in.
package com.google.android.gms.fitness.data;

/**
 * A plain holder whose constructor takes uid, model and manufacturer in that order, where Google
 * Fit's takes manufacturer, model and uid.
 */
public final class Device {
    private final String uid;
    private final String model;
    private final String manufacturer;
    private final int type;

    public Device(String uid, String model, String manufacturer, int type) {
        this.uid = uid;
        this.model = model;
        this.manufacturer = manufacturer;
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public String getModel() {
        return model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public int getType() {
        return type;
    }
}
