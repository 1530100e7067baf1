package com.tordaren.ui;

/**
 * Selects a home tab and launches the snackbar. Variants 0–3 pick REQUESTS, SHARED, WALLET or
 * PERFORMANCE. Variant 4 starts the map effect and stores TRUE, so there the state holds a
 * Boolean, not a HomeTab.
 */
public final class TabSelectionAction implements wb.a_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ fc.w_2 scope;
    public final /* synthetic */ l1.w4_2 hostState;
    public final /* synthetic */ n1.w0_2 state;

    public /* synthetic */ TabSelectionAction(fc.w_2 coroutineScope, l1.w4_2 hostState, n1.w0_2 mutableState) {
        // This constructor always produces variant 4.
        this.variant = 4;
        this.scope = coroutineScope;
        this.hostState = hostState;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        jb.l_2 unit = jb.l_2.a;
        n1.w0_2 mutableState = this.state;
        l1.w4_2 hostState = this.hostState;
        fc.w_2 coroutineScope = this.scope;
        switch (i) {
            case 0:
                int i2 = DriverTripUi.ZERO;
                // The tab is set before the snackbar launches, in every tab variant.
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
                // The order is reversed here: the map effect starts before the state becomes true.
                RideRequestUi.startMapEffect(coroutineScope, hostState);
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }

    public /* synthetic */ TabSelectionAction(n1.w0_2 mutableState, fc.w_2 coroutineScope, l1.w4_2 hostState, int i) {
        this.variant = i;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.hostState = hostState;
    }
}
