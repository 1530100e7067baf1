/*
 * Click handler for changing the profile photo. It either shows a long toast explaining that the
 * photo can change once a month, with the remaining days filled in, or asks the launcher for the
 * camera permission.
 */
package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class PhotoChangeAction implements Function0 {
    public final boolean limitReached;
    public final Context context;
    public final int daysRemaining;
    public final ManagedActivityResultLauncher permissionRequester;

    public PhotoChangeAction(boolean limitReached, Context context, int daysRemaining, ManagedActivityResultLauncher permissionRequester) {
        this.limitReached = limitReached;
        this.context = context;
        this.daysRemaining = daysRemaining;
        this.permissionRequester = permissionRequester;
    }

    @Override
    public final Object invoke() {
        // Both values were captured at construction, so the message reflects that moment. For
        // example, daysRemaining 12 produces text ending "en 12 día(s).".
        if (this.limitReached) {
            Context context = this.context;
            String string = "Solo puedes cambiar tu foto una vez al mes. Podr\u00e1s hacerlo en " + this.daysRemaining + " d\u00eda(s).";
            Toast.makeText(context, (CharSequence)string, Toast.LENGTH_LONG).show();
        } else {
            // This only launches the permission request. Whatever follows depends on the result
            // callback registered with the launcher.
            this.permissionRequester.launch("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
