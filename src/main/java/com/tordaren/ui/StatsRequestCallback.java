/*
 * Writes a network call's result into two shared states. A successful HTTP response puts its body,
 * cast to DriverStatsResponse, into statsDelegate. An unsuccessful response, or a failure on a
 * call that was not cancelled, sets errorStatsDelegate to true.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

public final class StatsRequestCallback implements Callback {
    final MutableState statsDelegate;
    final MutableState errorStatsDelegate;

    @Override
    public void onFailure(Call call, Throwable t) {
        // A cancelled call leaves both states unchanged.
        if (!call.isCanceled()) {
            this.errorStatsDelegate.setValue(true);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()) {
            // A successful response with no body stores null here and does not set the error
            // state.
            this.statsDelegate.setValue((DriverStatsResponse)response.body());
        } else {
            this.errorStatsDelegate.setValue(true);
        }
    }

    public StatsRequestCallback(MutableState statsDelegate, MutableState errorStatsDelegate) {
        this.statsDelegate = statsDelegate;
        this.errorStatsDelegate = errorStatsDelegate;
    }
}
