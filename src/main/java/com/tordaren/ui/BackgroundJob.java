package com.tordaren.ui;

/**
 * mode picks the job started on scope. Mode 4 and any unknown mode both call startMapEffect.
 */
public final class BackgroundJob implements wb.a_2 {
    public final int mode;
    public final fc.w_2 scope;
    public final l1.w4_2 viewModel;

    public BackgroundJob(fc.w_2 scope2, l1.w4_2 viewModel2, int mode2) {
        this.mode = mode2;
        this.scope = scope2;
        this.viewModel = viewModel2;
    }

    @Override
    public final Object a() {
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
