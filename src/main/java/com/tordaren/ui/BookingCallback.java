/*
 * Handles the Retrofit reply to a pickup request. isSubmitting is cleared on every outcome.
 * onBookingSuccess runs only when the HTTP call succeeded and the body reports success; every
 * other case shows a long Toast.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;
import retrofit2.Response;
import android.content.Context;
import android.widget.Toast;

public final class BookingCallback implements Callback {
    public BookingCallback(Function0 onBookingSuccess, Context context, MutableState isSubmitting) {
        this.context = context;
        this.onBookingSuccess = onBookingSuccess;
        this.isSubmitting = isSubmitting;
    }

    final Function0 onBookingSuccess;
    final MutableState isSubmitting;
    final Context context;

    @Override
    public final void onFailure(Call call, Throwable t) {
        Context context = this.context;
        // Cleared before the Toast, so isSubmitting ends false even though no response arrived.
        this.isSubmitting.setValue(Boolean.FALSE);
        Toast.makeText(context, "Fallo de conexión: " + t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Retrofit leaves body() null for unsuccessful HTTP codes, so the null check below also
        // covers those replies.
        SolicitarRecogidaResponse it = (SolicitarRecogidaResponse) response.body();
        this.isSubmitting.setValue(Boolean.FALSE);
        // For example, a 200 reply with success false and a null message shows the default text,
        // while the same reply carrying a message shows that message.
        if (!response.raw().isSuccessful() || it == null || !it.getSuccess()) {
            Context context = this.context;
            String message = "No se pudo enviar la solicitud.";
            if (it != null) {
                String str = it.getMessage();
                if (str != null) {
                    message = str;
                }
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            return;
        }
        // isSubmitting was already set false above, so the success callback runs with it cleared.
        this.onBookingSuccess.invoke();
    }
}
