/*
 * Turns the server's answer to a trip rating request into UI feedback. Every outcome first sets
 * enviando to false so the rating can be sent again, then shows a toast. A successful response and
 * an HTTP 409 conflict both run onCalificado, so a trip the server already holds as rated ends the
 * flow the same way as a new rating. Other error codes and network failures only show a message,
 * e.g. a 500 reply shows the generic long toast and the screen stays open.
 */
package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class CalificacionCallback implements Callback {
    final Context context;
    final Function0 onCalificado;
    final MutableState<Boolean> enviando;

    public CalificacionCallback(final Context context, final Function0 onCalificado, final MutableState<Boolean> enviando) {
        this.context = context;
        this.onCalificado = onCalificado;
        this.enviando = enviando;
    }

    @Override
    public void onFailure(final Call call, final Throwable t) {
        this.enviando.setValue(false);
        Toast.makeText(context, "Sin conexión. Intenta de nuevo.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        this.enviando.setValue(false);
        final int code = response.code();
        if (response.isSuccessful()) {
            Toast.makeText(this.context, "¡Gracias por calificar!", Toast.LENGTH_SHORT).show();
            this.onCalificado.invoke();
        } else {
            String s = "No se pudo enviar la calificación.";
            if (code == 409) { // HTTP_CONFLICT
                s = "Este viaje ya fue calificado.";
            }
            Toast.makeText(this.context, s, Toast.LENGTH_LONG).show();
            if (code == 409) {
                this.onCalificado.invoke();
            }
        }
    }
}
