// Google Fit stand-in: [data type, access] pairs.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions {
    public final Set<List<Object>> permissions;

    private FitnessOptions(Set<List<Object>> permissions) {
        this.permissions = permissions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Set<List<Object>> permissions = new HashSet<>();

        public Builder addDataType(DataType dataType, int access) {
            // Any access number is accepted here; Google Fit allows only read or write.
            permissions.add(Arrays.asList(dataType, access));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(permissions);
        }
    }
}
