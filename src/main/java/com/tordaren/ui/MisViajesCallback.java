/*
 * Retrofit callback for a MisViajesResponse. Every outcome clears the loading flag. A successful
 * HTTP response whose body reports success copies its publicados and reservas lists into two
 * Compose states, substituting kb.r_2.K for either list when it is null.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;
import java.util.List;

public final class MisViajesCallback implements Callback {
    final MutableState isLoadingDelegate;
    final MutableState misPublicadosDelegate;
    final MutableState misReservasDelegate;

    public MisViajesCallback(MutableState isLoadingDelegate, MutableState misPublicadosDelegate, MutableState misReservasDelegate) {
        this.isLoadingDelegate = isLoadingDelegate;
        this.misPublicadosDelegate = misPublicadosDelegate;
        this.misReservasDelegate = misReservasDelegate;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // On failure only the flag changes, so both list states keep what they held before.
        this.isLoadingDelegate.setValue(Boolean.FALSE);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        // The flag is cleared before any check, so it is reset even when the status, a null body
        // or a false success field rejects the response. In those cases both lists stay unchanged.
        this.isLoadingDelegate.setValue(Boolean.FALSE);
        if (response.raw().isSuccessful()) {
            MisViajesResponse misViajesResponse = (MisViajesResponse) body;
            if (misViajesResponse != null) {
                if (misViajesResponse.getSuccess()) {
                    MutableState parcelableSnapshotMutableState = this.misPublicadosDelegate;
                    // Both fallbacks start from the same kb.r_2.K value. For example, if
                    // publicados is null but reservas holds three items, publicados gets kb.r_2.K
                    // and reservas gets the three-item list.
                    List list = kb.r_2.K;
                    List list2 = list;
                    if (misViajesResponse != null) {
                        List publicados = misViajesResponse.getPublicados();
                        if (publicados != null) {
                            list2 = publicados;
                        }
                    }
                    parcelableSnapshotMutableState.setValue(list2);
                    MutableState parcelableSnapshotMutableState2 = this.misReservasDelegate;
                    if (misViajesResponse != null) {
                        List<SolicitudCompartido> reservas = misViajesResponse.getReservas();
                        if (reservas != null) {
                            list = reservas;
                        }
                    }
                    parcelableSnapshotMutableState2.setValue(list);
                }
            }
        }
    }
}
