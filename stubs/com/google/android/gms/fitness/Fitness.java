// Google Fit stand-in for a server that can't be had: it holds what is put in it, which its
// clients answer from, and refuses a data type that the account may not read.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class Fitness {
    public static final List<DataSet> storedDataSets = new ArrayList<>();
    public static final List<DataSource> storedDataSources = new ArrayList<>();

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }

    public static SensorsClient getSensorsClient(Context context, GoogleSignInAccount account) {
        return new SensorsClient(account);
    }

    static <T> Task<T> answer(GoogleSignInAccount account, List<DataType> dataTypes, T result) {
        for (DataType type : dataTypes) {
            if (!account.grantedFitnessPermissions.contains(List.of(type, 0))) return Tasks.forException(new SecurityException("No read access"));
        }
        return Tasks.forResult(result);
    }
}
