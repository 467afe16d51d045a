// Google Fit stand-in.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HistoryClient {
    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<DataSet> dataSets = new ArrayList<>();
        for (DataSet stored : Fitness.storedDataSets) {
            if (stored.dataType != request.dataType) continue;
            List<DataPoint> inRange = new ArrayList<>();
            for (DataPoint point : stored.getDataPoints()) {
                if (point.getStartTime(TimeUnit.NANOSECONDS) >= request.startNanos
                        && point.getEndTime(TimeUnit.NANOSECONDS) <= request.endNanos) inRange.add(point);
            }
            dataSets.add(new DataSet(stored.dataType, inRange));
        }
        // Unlike Google Fit, whose read finishes later, the task returned here is already
        // complete.
        return Fitness.answer(account, List.of(request.dataType), new DataReadResponse(dataSets));
    }
}
