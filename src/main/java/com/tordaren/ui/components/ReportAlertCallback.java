/*
 * Handles the server reply to an alert report. A transport failure or a non-success status shows a
 * toast and passes false to the optional completion callback. Success shows a toast naming the
 * alert type and passes true.
 */
package com.tordaren.ui.components;
import retrofit2.Callback;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import retrofit2.Call;
import retrofit2.Response;
import android.widget.Toast;

public final class ReportAlertCallback implements Callback {
    final Context $context;
    final String $type;
    final Function1 $onComplete;

    public ReportAlertCallback(Context context, String type, Function1 onComplete) {
        this.$context = context;
        this.$type = type;
        this.$onComplete = onComplete;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        error.getMessage();
        Toast.makeText(this.$context, "Sin conexión al servidor. Revisa tu red.", Toast.LENGTH_SHORT).show();
        Function1 callback = this.$onComplete;
        // onComplete may be null; the toast is shown either way, and the callback only runs when
        // present.
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String message;
        // Success is judged on the raw OkHttp response, so any status outside 200 to 299 counts as
        // a failed report whatever the body holds.
        okhttp3.Response httpResponse = response.raw();
        if (!httpResponse.isSuccessful()) {
            int code = httpResponse.code();
            // 429 means the user hit the report rate limit
            if (code == 429) {
                message = "Ya reportaste muchas alertas. Espera un rato.";
            } else {
                // Any other failing code is combined with the two surrounding text pieces through
                // q.q_2.b.
                message = q.q_2.b(code, "No se pudo reportar (código ", ")");
            }
            Toast.makeText(this.$context, message, Toast.LENGTH_SHORT).show();
            Function1 callback = this.$onComplete;
            // Both return paths end the failure branch, so the success toast below is never
            // reached for a failing status.
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
                return;
            }
            return;
        }
        // The label comes from ReportDialogs.getTypeLabel, so the toast shows whatever that method
        // returns for the stored type string.
        Toast.makeText(this.$context, "Alerta de " + ReportDialogs.getTypeLabel(this.$type) + " reportada", Toast.LENGTH_SHORT).show();
        Function1 callback2 = this.$onComplete;
        if (callback2 != null) {
            callback2.invoke(Boolean.TRUE);
        }
    }
}
