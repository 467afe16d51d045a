// Google Fit stand-in.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    public DataType dataType;
    public long startNanos;
    public long endNanos;

    public static final class Builder {
        private final DataReadRequest request = new DataReadRequest();

        public Builder read(DataType dataType) {
            request.dataType = dataType;
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            request.startNanos = unit.toNanos(start);
            request.endNanos = unit.toNanos(end);
            return this;
        }

        /**
         * Build makes no check on the time range, unlike Google Fit, which throws on a missing or
         * invalid one; read also replaces rather than adds.
         */
        public DataReadRequest build() {
            return request;
        }
    }
}
