// Google Fit stand-in.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class SensorsClient {
    private final GoogleSignInAccount account;

    SensorsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<List<DataSource>> findDataSources(DataSourcesRequest request) {
        List<DataSource> found = new ArrayList<>();
        for (DataSource source : Fitness.storedDataSources) {
            if (request.dataTypes.contains(source.dataType) && request.kinds.contains(source.kind)) found.add(source);
        }
        // Unlike Google Fit, the returned task is already complete here.
        return Fitness.answer(account, request.dataTypes, found);
    }
}
