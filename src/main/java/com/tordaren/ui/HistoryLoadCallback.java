/*
 * Loads a history list from a Retrofit call into a SnapshotStateList. The loading flag is cleared
 * on both failure and response, before anything else, so it drops even when the body turns out to
 * be unusable.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import retrofit2.Call;
import retrofit2.Response;
import java.util.Collection;
import java.util.List;

public final class HistoryLoadCallback implements Callback {
    final MutableState isLoading;
    final SnapshotStateList history;

    public HistoryLoadCallback(MutableState isLoading, SnapshotStateList history) {
        this.isLoading = isLoading;
        this.history = history;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        this.isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.isLoading.setValue(Boolean.FALSE);
        if (response.raw().isSuccessful()) {
            List list = (List) response.body();
            if (list != null) {
                SnapshotStateList rides = this.history;
                // Clearing first makes the list mirror the latest response rather than add to
                // earlier loads; a null body or an unsuccessful status keeps the old entries.
                rides.clear();
                rides.addAll((Collection) list);
            }
        }
    }
}
