package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * For each collected item, shows a long toast if a message can be built, then counts one attempt.
 */
final class AttemptCounterCollector<T> implements ic.e_2 {
    final Context context;
    final n1.u0 attemptsDelegate;

    public AttemptCounterCollector(Context context, n1.u0 attempts) {
        this.context = context;
        this.attemptsDelegate = attempts;
    }

    @Override
    public final Object o(Object obj, nb.c_2 continuation) {
        String buildNotificationMessage = BrebRecargaUi.buildNotificationMessage((ed.c_2) obj);
        if (buildNotificationMessage != null) {
            Toast.makeText(context, buildNotificationMessage, 1).show();
        }
        // The counter goes up even when no message was shown.
        int i = ((n1.b1_2) attemptsDelegate).h();
        ((n1.b1_2) attemptsDelegate).i(i + 1);
        return jb.l_2.a;
    }
}
