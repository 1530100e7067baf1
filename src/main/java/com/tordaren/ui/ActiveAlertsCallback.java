package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

/**
 * Errors show a toast and leave activeAlerts unchanged. Replies failing response.a.f() are ignored
 * without a message.
 */
public final class ActiveAlertsCallback implements ce.f_2 {
    final n1.w0_2 activeAlerts;
    final Context context;

    public ActiveAlertsCallback(n1.w0_2 activeAlerts, Context context) {
        this.activeAlerts = activeAlerts;
        this.context = context;
    }

    @Override
    public final void K(ce.c_2 call, Throwable error) {
        Toast.makeText(this.context, "Error de conexión. Intente nuevamente.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        if (response.a.f()) {
            n1.w0_2 mutableState = this.activeAlerts;
            List list = (List) response.b;
            // A null list stores kb.r_2.K, so activeAlerts never holds null from here.
            mutableState.setValue(list == null ? kb.r_2.K : list);
        }
    }
}
