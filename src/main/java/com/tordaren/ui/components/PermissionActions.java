/*
 * One no-argument action whose kind selects one of four behaviours, with payload and action cast
 * to different types per kind. Kind 0 shows a connecting toast and then runs a Function0. Kind 1
 * sets a flag false and requests camera permission. Kind 2 sets a flag false and requests location
 * permissions, plus notifications on API 33 and above. Any other kind reports the account as
 * deleted, clears the session and navigates to welcome.
 */
package com.tordaren.ui.components;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import c8.e5_2;

import com.tordaren.MainActivity;
import com.tordaren.utils.UserSession;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionActions implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object action;

    /**
     * Callers must pair kind with matching types, because invoke casts without checking. The pairs
     * are: Context and Function0, a launcher and MutableState, MainActivity and MutableState, and
     * MainActivity and NavHostController.
     */
    public PermissionActions(Object payload, int kind, Object action) {
        this.kind = kind;
        this.payload = payload;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Unit unit = jb.l_2.a;
        Object actionObj = this.action;
        Object payloadObj = this.payload;
        switch (currentKind) {
            case 0:
                Context context = (Context) payloadObj;
                Function0 onConnect = (Function0) actionObj;
                // The toast is shown before onConnect runs, so it appears even if the connection
                // step takes time or fails.
                Toast.makeText(context, "Conectando con Google...", Toast.LENGTH_SHORT).show();
                onConnect.invoke();
                break;
            case 1:
                ActivityResultLauncher permissionRequester = (ActivityResultLauncher) payloadObj;
                ((MutableState) actionObj).setValue(Boolean.FALSE);
                permissionRequester.launch("android.permission.CAMERA");
                break;
            case 2:
                MainActivity activity = (MainActivity) payloadObj;
                ((MutableState) actionObj).setValue(Boolean.FALSE);
                ArrayList permissions = e5_2.i(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                // POST_NOTIFICATIONS is a runtime permission only from API 33. For example, API 32
                // requests two permissions and API 34 requests three.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add("android.permission.POST_NOTIFICATIONS");
                }
                activity.permissionLauncher.launch((String[]) permissions.toArray(new String[0]));
                break;
            default:
                MainActivity mainActivity = (MainActivity) payloadObj;
                NavHostController navController = (NavHostController) actionObj;
                Toast.makeText(mainActivity, "Tu cuenta fue eliminada.", Toast.LENGTH_LONG).show();
                // The session is cleared and logged-in set false before navigating, so the welcome
                // route starts without the old account. MultiActionLambda(8) supplies the
                // navigation options.
                UserSession.clearSession();
                UserSession.setLoggedIn(false);
                navController.navigate("welcome", (Function1) new MultiActionLambda(8));
                break;
        }
        return unit;
    }
}
