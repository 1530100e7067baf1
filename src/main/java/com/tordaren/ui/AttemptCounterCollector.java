/*
 * Receives JSON objects through o; when BrebRecargaUi.buildNotificationMessage returns a message
 * for one, a long toast shows it, and in every case the shared attempts int state then goes up by
 * one.
 */
package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.Continuation;
import org.json.JSONObject;

final class AttemptCounterCollector<T> implements ic.e_2 {
    final Context context;
    final MutableIntState attemptsDelegate;

    public AttemptCounterCollector(Context context, MutableIntState attempts) {
        this.context = context;
        this.attemptsDelegate = attempts;
    }

    @Override
    public final Object o(Object obj, Continuation continuation) {
        String buildNotificationMessage = BrebRecargaUi.buildNotificationMessage((JSONObject) obj);
        if (buildNotificationMessage != null) {
            Toast.makeText(context, buildNotificationMessage, Toast.LENGTH_LONG).show();
        }
        // The increment happens whether or not a toast was shown, so the counter tracks objects
        // received, not messages displayed.
        int i = attemptsDelegate.getIntValue();
        attemptsDelegate.setIntValue(i + 1);
        return jb.l_2.a;
    }
}
