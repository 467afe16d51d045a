// Stand-in for Google Fit's read request: one data type over a time range.
package f.d.a.e.d.l;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class a {
    public DataType dataType;
    public long startNanos;
    public long endNanos;

    public static final class a_2 {
        private final a request = new a();

        public a_2 a(DataType dataType) {
            request.dataType = dataType;
            return this;
        }

        public a_2 a(long start, long end, TimeUnit unit) {
            request.startNanos = unit.toNanos(start);
            request.endNanos = unit.toNanos(end);
            return this;
        }

        public a a() {
            return request;
        }
    }
}
