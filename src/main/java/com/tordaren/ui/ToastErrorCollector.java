/*
 * Consumes each JSON value handed to o. When BrebRecargaKt.brebNotificationMessage returns text,
 * that text is shown as a long toast. In every case the attempt counter goes up by one.
 */
package com.tordaren.ui;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableIntState;
import org.json.JSONObject;

final class ToastErrorCollector<T> implements ic.e_2 {
    final Context $context;
    final MutableIntState $intento$delegate;

    public ToastErrorCollector(Context context, MutableIntState attemptState) {
        this.$context = context;
        this.$intento$delegate = attemptState;
    }

    @Override
    public final Object o(Object value, Continuation continuation) {
        String message = BrebRecargaKt.brebNotificationMessage((JSONObject) value);
        if (message != null) {
            Toast.makeText(this.$context, message, Toast.LENGTH_LONG).show();
        }
        // The counter increases for every value, including values that produce no message, so it
        // counts values received rather than toasts shown.
        MutableIntState attemptState = this.$intento$delegate;
        attemptState.setIntValue(attemptState.getIntValue() + 1);
        return jb.l_2.a;
    }
}
