// Stand-in for Google Fit's data source request: each builder call adds to the data types and
// kinds it asks for.
package f.d.a.e.d.l;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class b {
    public final List<DataType> dataTypes = new ArrayList<>();
    public final List<Integer> kinds = new ArrayList<>();

    public static final class a {
        private final b request = new b();

        public a a(DataType[] dataTypes) {
            request.dataTypes.addAll(Arrays.asList(dataTypes));
            return this;
        }

        public a a(int[] kinds) {
            for (int kind : kinds) request.kinds.add(kind);
            return this;
        }

        public b a() {
            return request;
        }
    }
}
