// Stand-in for Google Fit's fitness options: the data types asked for, each with an access.
package f.d.a.e.d;

import com.google.android.gms.fitness.data.DataType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class d_2 {
    /** [data type, access] pairs. */
    public final Set<List<Object>> permissions;

    private d_2(Set<List<Object>> permissions) {
        this.permissions = permissions;
    }

    public static a b() {
        return new a();
    }

    public static final class a {
        private final Set<List<Object>> permissions = new HashSet<>();

        public a a(DataType dataType, int access) {
            permissions.add(Arrays.asList(dataType, access));
            return this;
        }

        public d_2 a() {
            return new d_2(permissions);
        }
    }
}
