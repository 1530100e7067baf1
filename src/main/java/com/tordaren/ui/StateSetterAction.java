/*
 * Zero-argument action that writes its captured string into the captured MutableState. Every kind
 * performs the same setValue; the kind only decides which other class's static value is read
 * first.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateSetterAction implements Function0 {
    public final int kind;
    public final String value;
    public final MutableState state;

    public StateSetterAction(String value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        Object unit = jb.l_2.a;
        // Kinds 0 to 3 have their own case, and any other value, such as 4, falls to the default
        // branch, which reads ResponseUtils.ZONA_COLOMBIA before the same assignment.
        switch (this.kind) {
            case 0: {
                this.state.setValue(this.value);
                return unit;
            }
            case 1: {
                int ignored = DriverTripUi.ZERO;
                this.state.setValue(this.value);
                return unit;
            }
            case 2: {
                int ignored = TermsConsentKt.ZERO;
                this.state.setValue(this.value);
                return unit;
            }
            case 3: {
                int ignored = TripHistoryKt.ZERO;
                this.state.setValue(this.value);
                return unit;
            }
            default: {
                String zone = ResponseUtils.ZONA_COLOMBIA;
                this.state.setValue(this.value);
                return unit;
            }
        }
    }
}
