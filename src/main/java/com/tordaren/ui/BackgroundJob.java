/*
 * Holds a CoroutineScope and a DrawerState and, when invoked, runs one of several branches picked
 * by the mode fixed at construction. Each branch passes both stored values on, and the same
 * jb.l_2.a value is returned whichever branch ran.
 */
package com.tordaren.ui;

import androidx.compose.material3.DrawerState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundJob implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final DrawerState viewModel;

    public BackgroundJob(CoroutineScope scope2, DrawerState viewModel2, int mode2) {
        this.mode = mode2;
        this.scope = scope2;
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 2 each wrap the DrawerState in a different object and pass it with the scope
        // to fc.z_2.r. Mode 3 and mode 4 call static helpers, and any other mode does the same as
        // mode 4.
        switch (this.mode) {
            case 0:
                int $i$f$ZERO = DriverTripUi.ZERO;
                fc.z_2.r(this.scope, null, new DriverScreenDrawerOpenEffect(this.viewModel, null), 3);
                break;
            case 1:
                fc.z_2.r(this.scope, null, new OpenDrawerContinuation(this.viewModel, null), 3);
                break;
            case 2:
                fc.z_2.r(this.scope, null, new DrawerOpenCoroutine(this.viewModel, null), 3);
                break;
            case 3:
                DriverTripUi.launchSnackbar(this.scope, this.viewModel);
                break;
            case 4:
                RideRequestUi.startMapEffect(this.scope, this.viewModel);
                break;
            default:
                RideRequestUi.startMapEffect(this.scope, this.viewModel);
                break;
        }
        return jb.l_2.a;
    }
}
