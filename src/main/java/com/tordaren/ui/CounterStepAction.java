/*
 * Click action that steps a Compose counter state by mode. Modes 0 and 1 delegate to
 * RideRequestUi.incrementPassengerCount with steps of -500 and +500. Any other mode adds one
 * directly, but only while the value is below limit.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class CounterStepAction implements Function0 {
    public final int mode;
    public final int limit;
    public final MutableState counterState;

    /**
     * The arguments arrive as (limit, state, mode), not in field order.
     */
    public CounterStepAction(int i, MutableState parcelableSnapshotMutableState, int i2) {
        this.mode = i2;
        this.limit = i;
        this.counterState = parcelableSnapshotMutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                RideRequestUi.incrementPassengerCount(this.limit, this.counterState, -500);
                return jb.l_2.a;
            case 1:
                RideRequestUi.incrementPassengerCount(this.limit, this.counterState, 500);
                return jb.l_2.a;
            default:
                // The default path caps at limit. With limit 4 and a value of 3, the value becomes
                // 4, and a further click leaves it at 4.
                MutableState counter = this.counterState;
                if (((Number) counter.getValue()).intValue() < this.limit) {
                    counter.setValue(((Number) counter.getValue()).intValue() + 1);
                }
                return jb.l_2.a;
        }
    }
}
