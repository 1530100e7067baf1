package com.tordaren.ui.components;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import c8.e5_2;

import com.tordaren.MainActivity;
import com.tordaren.utils.UserSession;

import java.util.ArrayList;

/**
 * kind decides how payload and action are cast. 0 takes a context and a callback, 1 a requester
 * and a flag state, 2 an activity and a flag state, and any other value an activity and a nav
 * controller.
 */
public final class PermissionActions implements wb.a_2 {
    public final int kind;
    public final Object payload;
    public final Object action;

    public PermissionActions(Object payload, int kind, Object action) {
        this.kind = kind;
        this.payload = payload;
        this.action = action;
    }

    @Override
    public final Object a() {
        int currentKind = this.kind;
        jb.l_2 unit = jb.l_2.a;
        Object actionObj = this.action;
        Object payloadObj = this.payload;
        switch (currentKind) {
            case 0:
                Context context = (Context) payloadObj;
                wb.a_2 onConnect = (wb.a_2) actionObj;
                // The toast is shown before onConnect runs.
                Toast.makeText(context, "Conectando con Google...", 0).show();
                onConnect.a();
                break;
            case 1:
                c.l_2 permissionRequester = (c.l_2) payloadObj;
                ((n1.w0_2) actionObj).setValue(Boolean.FALSE);
                permissionRequester.c("android.permission.CAMERA");
                break;
            case 2:
                MainActivity activity = (MainActivity) payloadObj;
                ((n1.w0_2) actionObj).setValue(Boolean.FALSE);
                ArrayList permissions = e5_2.i(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is requested
                // only there.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add("android.permission.POST_NOTIFICATIONS");
                }
                activity.permissionLauncher.c(permissions.toArray(new String[0]));
                break;
            default:
                MainActivity mainActivity = (MainActivity) payloadObj;
                k5.b0_2 navController = (k5.b0_2) actionObj;
                Toast.makeText(mainActivity, "Tu cuenta fue eliminada.", 1).show();
                // The session is cleared and logged-in is reset before navigating to welcome.
                UserSession.clearSession();
                UserSession.setLoggedIn(false);
                navController.h("welcome", new MultiActionLambda(8));
                break;
        }
        return unit;
    }
}
