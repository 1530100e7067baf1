/*
 * Handles the result of a Retrofit call that saves dates. Both outcomes first set guardandoState
 * to false. A failed or rejected save writes a message into errorGuardarState. A successful one
 * stores the response body, clears the pending changes, shows a toast and passes the body to
 * onGuardado.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import android.content.Context;
import android.widget.Toast;

import com.tordaren.network.EstadoOperacionResponse;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Response;

public final class SaveDatesCallback implements Callback {
    final SnapshotStateMap cambios;
    final Context context;
    final Function1 onGuardado;
    final MutableState guardandoState;
    final MutableState estadoState;
    final MutableState errorGuardarState;

    public SaveDatesCallback(SnapshotStateMap cambios, Context context, Function1 onGuardado, MutableState guardandoState, MutableState estadoState, MutableState errorGuardarState) {
        this.cambios = cambios;
        this.context = context;
        this.onGuardado = onGuardado;
        this.guardandoState = guardandoState;
        this.estadoState = estadoState;
        this.errorGuardarState = errorGuardarState;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        String unused = ResponseUtils.ZONA_COLOMBIA;
        // A network failure changes only the saving flag and the error message; cambios and
        // estadoState keep their values.
        this.guardandoState.setValue(Boolean.FALSE);
        this.errorGuardarState.setValue("Sin conexión con Rutaviva. Tus cambios no se guardaron.");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String unused = ResponseUtils.ZONA_COLOMBIA;
        this.guardandoState.setValue(Boolean.FALSE);
        EstadoOperacionResponse body = (EstadoOperacionResponse) response.body();
        // There are three ways to fail: a non-success HTTP status, a null body, or a body whose
        // getSuccess() is false. For example, HTTP 200 with success false still takes the error
        // branch.
        if (!response.isSuccessful() || body == null || !body.getSuccess()) {
            MutableState mutableState = this.errorGuardarState;
            // formatValue receives the response together with the fallback text for this screen.
            String format = ResponseUtils.formatValue(response, "No se pudieron guardar las fechas. Intenta de nuevo.");
            mutableState.setValue(format);
            return;
        }
        this.estadoState.setValue(body);
        // cambios is cleared only on this success path, so on every failure branch the pending
        // edits stay in the map.
        this.cambios.clear();
        Toast.makeText(this.context, "Fechas guardadas", Toast.LENGTH_SHORT).show();
        // onGuardado runs last, after the state, the map and the toast have been updated, and it
        // receives the same body that was stored in estadoState.
        this.onGuardado.invoke(body);
    }
}
