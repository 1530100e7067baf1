/*
 * Opens a system screen from the stored Context, chosen by mode. Mode 0 opens the location source
 * settings and mode 1 this app's details page. Mode 2 opens the battery optimization settings, and
 * any other mode opens the dialer with tel:123.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function0;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class SettingsIntentAction implements Function0 {
    public SettingsIntentAction(Context context, int i9) {
        this.mode = i9;
        this.context = context;
    }

    public final int mode;
    public final Context context;

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.mode) {
            case 0: {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                context.startActivity(intent);
                return jb.l_2.a;
            }
            case 1: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI, built from this Context's own package name, selects whose
                // details page opens; setData attaches it to the intent before the launch.
                Uri fromParts = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(fromParts);
                context.startActivity(intent);
                return jb.l_2.a;
            }
            case 2: {
                Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                context.startActivity(intent);
                return jb.l_2.a;
            }
            default:
                // Only this branch catches ActivityNotFoundException and falls back to a long
                // Toast asking the user to dial by hand. In modes 0 to 2, a missing handler
                // propagates out of invoke.
                try {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:123"));
                    context.startActivity(intent);
                    return jb.l_2.a;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "Marca el 123 desde tu teléfono.", Toast.LENGTH_LONG).show();
                    return jb.l_2.a;
                }
        }
    }
}
