// Stand-in for Google Fit, a server that can't be had: it holds the data sets and data sources put
// into it, which its clients (j_2) answer from.
package f.d.a.e.d;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static final List<DataSet> storedDataSets = new ArrayList<>();
    public static final List<com.google.android.gms.fitness.data.a> storedDataSources = new ArrayList<>();

    /** The history client. */
    public static j_2 a(Context context, GoogleSignInAccount account) {
        return new j_2(account);
    }

    /** The sensors client. */
    public static j_2 b(Context context, GoogleSignInAccount account) {
        return new j_2(account);
    }
}
