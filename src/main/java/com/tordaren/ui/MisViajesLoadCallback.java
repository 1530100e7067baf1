/*
 * Chains a second request: when the first call answers, its response is ignored and a fresh
 * getMisViajesCompartidos request is sent. Its MisViajesCallback receives the same three states.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;
import com.tordaren.network.RetrofitClient;

public final class MisViajesLoadCallback implements Callback {
    final MutableState isLoadingDelegate;
    final MutableState misPublicadosDelegate;
    final MutableState misReservasDelegate;

    public MisViajesLoadCallback(MutableState isLoadingArg, MutableState misPublicadosArg, MutableState misReservasArg) {
        this.isLoadingDelegate = isLoadingArg;
        this.misPublicadosDelegate = misPublicadosArg;
        this.misReservasDelegate = misReservasArg;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        MutableState isLoading2 = this.isLoadingDelegate;
        MutableState misPublicados2 = this.misPublicadosDelegate;
        MutableState misReservas2 = this.misReservasDelegate;
        // The loading flag is raised before the follow-up request; nothing in this class lowers it
        // again, so that is left to MisViajesCallback.
        isLoading2.setValue(Boolean.TRUE);
        RetrofitClient.INSTANCE.getApiService().getMisViajesCompartidos().enqueue(new MisViajesCallback(isLoading2, misPublicados2, misReservas2));
    }
}
