/*
 * Composes the main activity's content as a Compose lambda that takes a Composer and a change
 * mask. On each pass it may show a confirmation dialog driven by confirmDialogVisible. It then
 * hands the navigator, start route and an AppNavGraph builder to l5_2.a on a background from
 * AppColorsKt.getOledBlack() padded by the safe-drawing insets. Last, it composes the location
 * permission screen while permissionScreenVisible is true. Callbacks are kept with
 * rememberedValue/updateRememberedValue and rebuilt only on first composition or when a captured
 * instance changes, and every startReplaceGroup needs its matching endReplaceGroup in the same
 * order.
 */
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

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q0.n0_2;

import w0.b1_2;
import w0.d1_2;

public final class ComposeScreenContent implements Function2 {
    public final MainActivity activity;
    public final NavHostController navigator;
    public final String startRoute;
    public final MutableState confirmDialogVisible;
    public final MutableState navGraphState1;
    public final MutableState navGraphState2;
    public final MutableState navGraphState3;
    public final MutableState permissionScreenVisible;

    public ComposeScreenContent(MainActivity mainActivity, NavHostController navController, String string, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        int defaultMode = MainActivity.DEFAULT_MODE;
        // When the low two bits of changed are 2 and the composer allows skipping, the body is not
        // re-run, so the remembered callbacks and groups below stay as they were.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState mutableState = this.confirmDialogVisible;
            boolean dialogVisible = ((Boolean) mutableState.getValue()).booleanValue();
            MainActivity mainActivity = this.activity;
            // Each rememberedValue result below is compared with this object to decide whether a
            // callback must be created.
            Object empty = n1.k_2.a;
            if (dialogVisible) {
                composer.startReplaceGroup(307030031);
                composer.startReplaceGroup(5004770);
                // The finish callback captures mainActivity, so a different activity instance
                // forces a new one; otherwise the remembered callback is reused.
                boolean activityChanged = composer.changedInstance(mainActivity);
                Object finishAction = composer.rememberedValue();
                if (activityChanged || finishAction == empty) {
                    finishAction = new FinishActivityAction(mainActivity, 1);
                    composer.updateRememberedValue(finishAction);
                }

                Function0 onConfirm = (Function0) finishAction;
                Object dismissAction = b.b_2.k(composer, false, 5004770);
                // The dismiss callback captures only the dialog state, so it is created once, when
                // the slot is still empty, and is never rebuilt for a new activity.
                if (dismissAction == empty) {
                    dismissAction = new MainScreenAction(mutableState, 12);
                    composer.updateRememberedValue(dismissAction);
                }

                Function0 onDismiss = (Function0) dismissAction;
                composer.endReplaceGroup();
                // Confirming runs FinishActivityAction with index 1, which finishes the activity;
                // dismissing runs MainScreenAction with index 12 over confirmDialogVisible.
                StartupComponents.showConfirmDialog(onConfirm, onDismiss, composer, 48);
            } else {
                // This branch still opens a group, so the single endReplaceGroup after the if/else
                // is balanced whichever path ran.
                composer.startReplaceGroup(296482839);
            }

            composer.endReplaceGroup();
            Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, AppColorsKt.getOledBlack(), j0_2.a);
            composer.startReplaceGroup(-49441252);
            WeakHashMap insetsCache = b1_2.v;
            WindowInsets insets = w0.b_2.e(composer).getSafeDrawing();
            composer.endReplaceGroup();
            Modifier modifier = d1_2.a(background, insets);
            composer.startReplaceGroup(-1224400529);
            NavHostController navController = this.navigator;
            NavHostController navController2 = navController;
            // The non-short-circuit | makes both changedInstance checks run on every pass, so both
            // inputs are checked and recorded each time, and a change in either rebuilds the graph
            // builder.
            boolean navChanged = composer.changedInstance(navController2) | composer.changedInstance(mainActivity);
            Object graphBuilder = composer.rememberedValue();
            if (navChanged || graphBuilder == empty) {
                // The builder captures the navigator, start route, activity and the shared state
                // holders, including confirmDialogVisible itself.
                graphBuilder = new AppNavGraph(navController, this.startRoute, mainActivity, this.navGraphState1, mutableState, this.navGraphState2, this.navGraphState3);
                composer.updateRememberedValue(graphBuilder);
            }

            Function1 builder = (Function1) graphBuilder;
            composer.endReplaceGroup();
            l5_2.a(navController, this.startRoute, modifier, builder, composer, 48);
            MutableState permissionState = this.permissionScreenVisible;
            // The back handler and permission screen are composed only while this state is true;
            // once it turns false they leave the composition on the next pass.
            if (((Boolean) permissionState.getValue()).booleanValue()) {
                Object backAction = n0_2.g(326352083, 5004770, composer);
                if (backAction == empty) {
                    backAction = new MainScreenAction(permissionState, 3);
                    composer.updateRememberedValue(backAction);
                }

                Function0 onBack = (Function0) backAction;
                composer.endReplaceGroup();
                c5_2.a(false, onBack, composer, 48, 1);
                composer.startReplaceGroup(-1633490746);
                boolean activityChanged = composer.changedInstance(mainActivity);
                Object grantAction = composer.rememberedValue();
                // The grant callback captures the activity and is rebuilt for a new one; onBack
                // and the deny callback capture only the state and are created once.
                if (activityChanged || grantAction == empty) {
                    grantAction = new PermissionActions(mainActivity, 2, permissionState);
                    composer.updateRememberedValue(grantAction);
                }

                Function0 onGrant = (Function0) grantAction;
                Object denyAction = b.b_2.k(composer, false, 5004770);
                if (denyAction == empty) {
                    denyAction = new MainScreenAction(permissionState, 4);
                    composer.updateRememberedValue(denyAction);
                }

                Function0 onDeny = (Function0) denyAction;
                composer.endReplaceGroup();
                LocationPermissionScreenKt.LocationPermissionScreen(onGrant, onDeny, composer, 48);
            } else {
                composer.startReplaceGroup(296482839);
            }

            composer.endReplaceGroup();
        }

        return jb.l_2.a;
    }
}
