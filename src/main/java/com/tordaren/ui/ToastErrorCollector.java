package com.tordaren.ui;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.widget.Toast;

/**
 * For each collected value, shows a long toast when a message can be built.
 */
final class ToastErrorCollector<T> implements ic.e_2 {
    final Context $context;
    final n1.u0 $intento$delegate;

    public ToastErrorCollector(Context context, n1.u0 attemptState) {
        this.$context = context;
        this.$intento$delegate = attemptState;
    }

    @Override
    public final Object o(Object value, Continuation continuation) {
        String message = BrebRecargaUi.buildNotificationMessage((ed.c_2) value);
        if (message != null) {
            Toast.makeText(this.$context, message, 1).show();
        }
        // The attempt count goes up even when no message was shown.
        n1.u0 attemptState = this.$intento$delegate;
        ((n1.b1_2) attemptState).i(((n1.b1_2) attemptState).h() + 1);
        return jb.l_2.a;
    }
}
