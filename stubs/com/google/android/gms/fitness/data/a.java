// Stand-in for Google Fit's DataSource: a data type of one kind (0 raw, 1 derived) from a device.
package com.google.android.gms.fitness.data;

public final class a {
    public final DataType dataType;
    public final int kind;
    private final b device;

    public a(DataType dataType, int kind, b device) {
        this.dataType = dataType;
        this.kind = kind;
        this.device = device;
    }

    public b Z() {
        return device;
    }
}
