package app.navigation;

import c8.c5_2;
import c8.l5_2;

import com.tordaren.MainActivity;
import com.tordaren.ui.LocationPermissionScreenKt;
import com.tordaren.ui.MainScreenAction;
import com.tordaren.ui.components.PermissionActions;

import app.theme.AppColorsKt;

import f2.j0_2;

import java.util.WeakHashMap;

import k5.b0_2;

import n1.o0_2;
import n1.w0_2;

import q0.n0_2;

import w0.b1_2;
import w0.d1_2;
import w0.x0_2;

public final class ComposeScreenContent implements wb.e_2 {
    public final MainActivity activity;
    public final b0_2 navigator;
    public final String startRoute;
    public final w0_2 confirmDialogVisible;
    public final w0_2 navGraphState1;
    public final w0_2 navGraphState2;
    public final w0_2 navGraphState3;
    public final w0_2 permissionScreenVisible;

    public ComposeScreenContent(MainActivity mainActivity, b0_2 navController, String string, w0_2 mutableState, w0_2 mutableState2, w0_2 mutableState3, w0_2 mutableState4, w0_2 mutableState5) {
        this.activity = mainActivity;
        this.navigator = navController;
        this.startRoute = string;
        this.confirmDialogVisible = mutableState;
        this.navGraphState1 = mutableState2;
        this.navGraphState2 = mutableState3;
        this.navGraphState3 = mutableState4;
        this.permissionScreenVisible = mutableState5;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2) obj;
        int changed = (Integer) obj2;
        int defaultMode = MainActivity.DEFAULT_MODE;
        // When the low two bits of changed equal 2 and E() holds, only Q() runs and nothing below
        // is emitted.
        if ((changed & 3) == 2 && composer.E()) {
            composer.Q();
        } else {
            w0_2 mutableState = this.confirmDialogVisible;
            boolean dialogVisible = ((Boolean) mutableState.getValue()).booleanValue();
            MainActivity mainActivity = this.activity;
            o0_2 empty = n1.k_2.a;
            // Each branch makes exactly one V call. The single s(false) after the if closes it, so
            // the branches stay matched.
            if (dialogVisible) {
                composer.V(307030031);
                composer.V(5004770);
                boolean activityChanged = composer.i(mainActivity);
                Object finishAction = composer.M();
                // The finish action is rebuilt only when the activity changed or nothing is stored
                // yet. Otherwise the stored one is reused.
                if (activityChanged || finishAction == empty) {
                    finishAction = new FinishActivityAction(mainActivity, 1);
                    composer.h0(finishAction);
                }

                wb.a_2 onConfirm = (wb.a_2) finishAction;
                Object dismissAction = b.b_2.k(composer, false, 5004770);
                // The dismiss action captures only the dialog state, so it is created once and
                // then reused.
                if (dismissAction == empty) {
                    dismissAction = new MainScreenAction(mutableState, 12);
                    composer.h0(dismissAction);
                }

                wb.a_2 onDismiss = (wb.a_2) dismissAction;
                composer.s(false);
                StartupComponents.showConfirmDialog(onConfirm, onDismiss, composer, 48);
            } else {
                composer.V(296482839);
            }

            composer.s(false);
            z1.o_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, AppColorsKt.getOledBlack(), j0_2.a);
            composer.V(-49441252);
            WeakHashMap insetsCache = b1_2.v;
            x0_2 insets = w0.b_2.e(composer).k;
            composer.s(false);
            z1.o_2 modifier = d1_2.a(background, insets);
            composer.V(-1224400529);
            b0_2 navController = this.navigator;
            b0_2 navController2 = navController;
            // The graph is rebuilt only when the navigator or the activity changes. The state
            // holders are passed in but never compared, so swapping one alone keeps the old graph.
            boolean navChanged = composer.i(navController2) | composer.i(mainActivity);
            Object graphBuilder = composer.M();
            if (navChanged || graphBuilder == empty) {
                graphBuilder = new AppNavGraph(navController, this.startRoute, mainActivity, this.navGraphState1, mutableState, this.navGraphState2, this.navGraphState3);
                composer.h0(graphBuilder);
            }

            wb.c_2 builder = (wb.c_2) graphBuilder;
            composer.s(false);
            l5_2.a(navController, this.startRoute, modifier, builder, composer, 48);
            w0_2 permissionState = this.permissionScreenVisible;
            // The permission screen is emitted after the nav host, and only while
            // permissionScreenVisible is true. Its back and deny actions share that same state.
            if (((Boolean) permissionState.getValue()).booleanValue()) {
                Object backAction = n0_2.g(326352083, 5004770, composer);
                if (backAction == empty) {
                    backAction = new MainScreenAction(permissionState, 3);
                    composer.h0(backAction);
                }

                wb.a_2 onBack = (wb.a_2) backAction;
                composer.s(false);
                c5_2.a(false, onBack, composer, 48, 1);
                composer.V(-1633490746);
                boolean activityChanged = composer.i(mainActivity);
                Object grantAction = composer.M();
                // Only the grant action depends on the activity, so it is the only one here
                // rebuilt on change.
                if (activityChanged || grantAction == empty) {
                    grantAction = new PermissionActions(mainActivity, 2, permissionState);
                    composer.h0(grantAction);
                }

                wb.a_2 onGrant = (wb.a_2) grantAction;
                Object denyAction = b.b_2.k(composer, false, 5004770);
                if (denyAction == empty) {
                    denyAction = new MainScreenAction(permissionState, 4);
                    composer.h0(denyAction);
                }

                wb.a_2 onDeny = (wb.a_2) denyAction;
                composer.s(false);
                LocationPermissionScreenKt.LocationPermissionScreen(onGrant, onDeny, composer, 48);
            } else {
                composer.V(296482839);
            }

            composer.s(false);
        }

        return jb.l_2.a;
    }
}
