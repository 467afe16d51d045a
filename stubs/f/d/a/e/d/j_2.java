// Stand-in for Google Fit's history and sensors clients: they read the data sets and find the
// data sources stored in c_2, and refuse a data type that the account may not read.
package f.d.a.e.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.a;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class j_2 {
    private final GoogleSignInAccount account;

    j_2(GoogleSignInAccount account) {
        this.account = account;
    }

    private <T> Task<T> answer(List<DataType> dataTypes, T result) {
        for (DataType type : dataTypes) {
            if (!account.grantedFitnessPermissions.contains(List.of(type, 0))) return Tasks.forException(new SecurityException("No read access"));
        }
        return Tasks.forResult(result);
    }

    /** The stored data sets of the request's type, with only the points in range. */
    public Task<f.d.a.e.d.m.a> a(f.d.a.e.d.l.a request) {
        List<DataSet> dataSets = new ArrayList<>();
        for (DataSet stored : c_2.storedDataSets) {
            if (stored.dataType != request.dataType) continue;
            List<DataPoint> inRange = new ArrayList<>();
            for (DataPoint point : stored.Y()) {
                if (point.b(TimeUnit.NANOSECONDS) >= request.startNanos
                        && point.a(TimeUnit.NANOSECONDS) <= request.endNanos) inRange.add(point);
            }
            dataSets.add(new DataSet(stored.dataType, inRange));
        }
        return answer(List.of(request.dataType), new f.d.a.e.d.m.a(dataSets));
    }

    /** The stored data sources of the requested types and kinds. */
    public Task<List<a>> a(f.d.a.e.d.l.b request) {
        List<a> found = new ArrayList<>();
        for (a source : c_2.storedDataSources) {
            if (request.dataTypes.contains(source.dataType) && request.kinds.contains(source.kind)) found.add(source);
        }
        return answer(request.dataTypes, found);
    }
}
