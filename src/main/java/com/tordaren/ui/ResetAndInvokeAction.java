/*
 * Action that resets one captured state and then invokes a follow-up action, with the variant
 * choosing how the reset is done. Variants 0, 7 and 8 write null. Variants 1 and 2 go through
 * DriverTripUi setters with false. Variants 3 to 6 write Boolean.FALSE directly. Variant 9 and any
 * other value go through PermissionHelper.clearPhoto.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ ResetAndInvokeAction(Function0 action, MutableState mutableState, int i) {
        this.variant = i;
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = jb.l_2.a;
        MutableState mutableState = this.state;
        Function0 action = this.action;
        // In every branch the reset comes before the action, so the action runs with the state
        // already cleared. The variant must match the kind of value the state holds: variant 4
        // writes Boolean.FALSE, while variant 0 writes null into the same field.
        switch (i) {
            case 0:
                mutableState.setValue((Object) null);
                action.invoke();
                return unit;
            case 1:
                DriverTripUi.setBooleanState(mutableState, false);
                action.invoke();
                return unit;
            case 2:
                DriverTripUi.setBooleanOption(mutableState, false);
                action.invoke();
                return unit;
            case 3:
                int i2 = TermsConsentKt.ZERO;
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                return unit;
            case 4:
                int i3 = TripUi.ZERO;
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                return unit;
            case 5:
                int i4 = TripUi.ZERO;
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                return unit;
            case 6:
                int i5 = TripUi.ZERO;
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                return unit;
            case 7:
                mutableState.setValue((Object) null);
                action.invoke();
                return unit;
            case 8:
                mutableState.setValue((Object) null);
                action.invoke();
                return unit;
            // Variant 9 and the default are identical, so any value above 8, or below 0, clears
            // through clearPhoto.
            case 9:
                PermissionHelper.clearPhoto(mutableState);
                action.invoke();
                return unit;
            default:
                PermissionHelper.clearPhoto(mutableState);
                action.invoke();
                return unit;
        }
    }
}
