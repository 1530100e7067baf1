package com.tordaren.ui;

/**
 * Launches feedback, then runs action. Variants 0–3 use DriverTripUi.launchSnackbar, and every
 * variant above 3 uses RideRequestUi.startMapEffect.
 */
public final class NavigateAndInvokeAction implements wb.a_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ wb.a_2 action;
    public final /* synthetic */ fc.w_2 scope;
    public final /* synthetic */ l1.w4_2 hostState;

    public /* synthetic */ NavigateAndInvokeAction(wb.a_2 action, fc.w_2 coroutineScope, l1.w4_2 hostState, int i) {
        this.variant = i;
        this.action = action;
        this.scope = coroutineScope;
        this.hostState = hostState;
    }

    @Override
    public final Object a() {
        // The launch always precedes action.a(). An exception from the launch therefore skips the
        // action.
        switch (this.variant) {
            case 0:
                DriverTripUi.launchSnackbar(this.scope, this.hostState);
                this.action.a();
                break;
            case 1:
                DriverTripUi.launchSnackbar(this.scope, this.hostState);
                this.action.a();
                break;
            case 2:
                DriverTripUi.launchSnackbar(this.scope, this.hostState);
                this.action.a();
                break;
            case 3:
                DriverTripUi.launchSnackbar(this.scope, this.hostState);
                this.action.a();
                break;
            case 4:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.a();
                break;
            case 5:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.a();
                break;
            case 6:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.a();
                break;
            case 7:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.a();
                break;
            case 8:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.a();
                break;
            case 9:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.a();
                break;
            default:
                RideRequestUi.startMapEffect(this.scope, this.hostState);
                this.action.a();
                break;
        }
        return jb.l_2.a;
    }
}
