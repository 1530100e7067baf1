/*
 * Action that first runs a helper with the captured coroutine scope and drawer state, then invokes
 * the captured action. Variants 0 to 3 use DriverTripUi.launchSnackbar. Every other variant,
 * including negatives and values above 9, uses RideRequestUi.startMapEffect. Within each group the
 * cases are identical.
 */
package com.tordaren.ui;

import androidx.compose.material3.DrawerState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateAndInvokeAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ DrawerState hostState;

    public /* synthetic */ NavigateAndInvokeAction(Function0 action, CoroutineScope coroutineScope, DrawerState hostState, int i) {
        this.variant = i;
        this.action = action;
        this.scope = coroutineScope;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke() {
        // Worked example: variant 2 calls launchSnackbar and then the action, while variant 12
        // reaches the default and calls startMapEffect and then the action. The helper always runs
        // first, so if it throws, the action is not invoked.
        switch (this.variant) {
            case 0:
                DriverTripUi.launchSnackbar(this.scope, this.hostState);
                this.action.invoke();
                break;
            case 1:
                DriverTripUi.launchSnackbar(this.scope, this.hostState);
                this.action.invoke();
                break;
            case 2:
                DriverTripUi.launchSnackbar(this.scope, this.hostState);
                this.action.invoke();
                break;
            case 3:
                DriverTripUi.launchSnackbar(this.scope, this.hostState);
                this.action.invoke();
                break;
            // From 4 upward, every case and the default are the same call pair.
            case 4:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.invoke();
                break;
            case 5:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.invoke();
                break;
            case 6:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.invoke();
                break;
            case 7:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.invoke();
                break;
            case 8:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.invoke();
                break;
            case 9:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.invoke();
                break;
            default:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.invoke();
                break;
        }
        return jb.l_2.a;
    }
}
