// Stand-in for Google Fit's read response.
package f.d.a.e.d.m;

import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

public final class a {
    private final List<DataSet> dataSets;

    public a(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> b() {
        return dataSets;
    }
}
