/*
 * Action that either picks a home tab or sets a flag, depending on the variant. Variants 0 to 3
 * store REQUESTS, SHARED, WALLET or PERFORMANCE in the state and then call
 * DriverTripUi.launchSnackbar. Any other variant calls RideRequestUi.startMapEffect first and then
 * stores Boolean.TRUE.
 */
package com.tordaren.ui;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.DrawerState;

public final class TabSelectionAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ DrawerState hostState;
    public final /* synthetic */ MutableState state;

    /**
     * This constructor fixes the variant at 4, so invoke always takes the flag path.
     */
    public /* synthetic */ TabSelectionAction(CoroutineScope coroutineScope, DrawerState hostState, MutableState mutableState) {
        this.variant = 4;
        this.scope = coroutineScope;
        this.hostState = hostState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object unit = jb.l_2.a;
        MutableState mutableState = this.state;
        DrawerState hostState = this.hostState;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                int i2 = DriverTripUi.ZERO;
                // On the tab paths the state is written before the helper runs. On the flag path
                // the order is reversed.
                mutableState.setValue(HomeTab.REQUESTS);
                DriverTripUi.launchSnackbar(coroutineScope, hostState);
                return unit;
            case 1:
                int i3 = DriverTripUi.ZERO;
                mutableState.setValue(HomeTab.SHARED);
                DriverTripUi.launchSnackbar(coroutineScope, hostState);
                return unit;
            case 2:
                int i4 = DriverTripUi.ZERO;
                mutableState.setValue(HomeTab.WALLET);
                DriverTripUi.launchSnackbar(coroutineScope, hostState);
                return unit;
            case 3:
                int i5 = DriverTripUi.ZERO;
                mutableState.setValue(HomeTab.PERFORMANCE);
                DriverTripUi.launchSnackbar(coroutineScope, hostState);
                return unit;
            default:
                // Here the same state field receives a Boolean, whereas variants 0 to 3 write a
                // HomeTab. The state passed in must hold the type that the chosen variant writes.
                RideRequestUi.startMapEffect(coroutineScope, hostState);
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }

    /**
     * Any variant of 4 or more, or below 0, passed here also reaches the flag path.
     */
    public /* synthetic */ TabSelectionAction(MutableState mutableState, CoroutineScope coroutineScope, DrawerState hostState, int i) {
        this.variant = i;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.hostState = hostState;
    }
}
