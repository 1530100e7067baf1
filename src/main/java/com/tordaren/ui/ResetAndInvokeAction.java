package com.tordaren.ui;

/**
 * Resets the state, then runs action. Variants 0, 7 and 8 store null, 1–6 store false, and 9 and
 * above use PermissionHelper.clearPhoto.
 */
public final class ResetAndInvokeAction implements wb.a_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ wb.a_2 action;
    public final /* synthetic */ n1.w0_2 state;

    public /* synthetic */ ResetAndInvokeAction(wb.a_2 action, n1.w0_2 mutableState, int i) {
        this.variant = i;
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.variant;
        jb.l_2 unit = jb.l_2.a;
        n1.w0_2 mutableState = this.state;
        wb.a_2 action = this.action;
        // The reset always runs before action.a(). The action therefore sees the cleared value,
        // and the reset stays in place if the action throws.
        switch (i) {
            case 0:
                mutableState.setValue((Object) null);
                action.a();
                return unit;
            case 1:
                // Variants 1 and 2 write false through DriverTripUi helpers rather than setting
                // the state directly.
                DriverTripUi.setBooleanState(mutableState, false);
                action.a();
                return unit;
            case 2:
                DriverTripUi.setBooleanOption(mutableState, false);
                action.a();
                return unit;
            case 3:
                int i2 = OfferUiKt.ZERO;
                mutableState.setValue(Boolean.FALSE);
                action.a();
                return unit;
            case 4:
                int i3 = TripUi.ZERO;
                mutableState.setValue(Boolean.FALSE);
                action.a();
                return unit;
            case 5:
                int i4 = TripUi.ZERO;
                mutableState.setValue(Boolean.FALSE);
                action.a();
                return unit;
            case 6:
                int i5 = TripUi.ZERO;
                mutableState.setValue(Boolean.FALSE);
                action.a();
                return unit;
            case 7:
                mutableState.setValue((Object) null);
                action.a();
                return unit;
            case 8:
                mutableState.setValue((Object) null);
                action.a();
                return unit;
            case 9:
                PermissionHelper.clearPhoto(mutableState);
                action.a();
                return unit;
            default:
                PermissionHelper.clearPhoto(mutableState);
                action.a();
                return unit;
        }
    }
}
