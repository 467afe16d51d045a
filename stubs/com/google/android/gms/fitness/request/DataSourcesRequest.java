// Google Fit stand-in: each builder call adds to what it asks for.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DataSourcesRequest {
    public final List<DataType> dataTypes = new ArrayList<>();
    public final List<Integer> kinds = new ArrayList<>();

    public static final class Builder {
        private final DataSourcesRequest request = new DataSourcesRequest();

        public Builder setDataTypes(DataType... dataTypes) {
            request.dataTypes.addAll(Arrays.asList(dataTypes));
            return this;
        }

        public Builder setDataSourceTypes(int... kinds) {
            for (int kind : kinds) request.kinds.add(kind);
            return this;
        }

        /**
         * Build accepts an empty type list, which Google Fit rejects with an exception, and Google
         * Fit's setters replace earlier values.
         */
        public DataSourcesRequest build() {
            return request;
        }
    }
}
