// Google Fit stand-in: kind 0 is raw, 1 derived.
package com.google.android.gms.fitness.data;

/**
 * Unlike Google Fit, this is built by constructor with public type and kind fields, rather than
 * through a builder and getters.
 */
public final class DataSource {
    public final DataType dataType;
    public final int kind;
    private final Device device;

    public DataSource(DataType dataType, int kind, Device device) {
        this.dataType = dataType;
        this.kind = kind;
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
}
