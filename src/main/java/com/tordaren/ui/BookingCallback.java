package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

public final class BookingCallback implements ce.f_2 {
    public BookingCallback(wb.a_2 onBookingSuccess, Context context, n1.w0_2 isSubmitting) {
        this.context = context;
        this.onBookingSuccess = onBookingSuccess;
        this.isSubmitting = isSubmitting;
    }

    final wb.a_2 onBookingSuccess;
    final n1.w0_2 isSubmitting;
    final Context context;

    @Override
    public final void K(ce.c_2 call, Throwable t) {
        Context context = this.context;
        // isSubmitting is cleared on both the failure path and the response path, so the submit
        // flag never stays set.
        this.isSubmitting.setValue(Boolean.FALSE);
        Toast.makeText(context, "Fallo de conexión: " + t.getLocalizedMessage(), 1).show();
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        SolicitarRecogidaResponse it = (SolicitarRecogidaResponse) response.b;
        this.isSubmitting.setValue(Boolean.FALSE);
        // A false response.a.f(), a missing body or getSuccess() false all count as failure. The
        // server message is shown when present, otherwise a fixed fallback.
        if (!response.a.f() || it == null || !it.getSuccess()) {
            Context context = this.context;
            String message = "No se pudo enviar la solicitud.";
            if (it != null) {
                String str = it.getMessage();
                if (str != null) {
                    message = str;
                }
            }
            Toast.makeText(context, message, 1).show();
            return;
        }
        // Runs only on success, after isSubmitting is already false.
        this.onBookingSuccess.a();
    }
}
