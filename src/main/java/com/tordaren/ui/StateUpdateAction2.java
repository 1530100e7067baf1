/*
 * Zero-argument callback that calls SharedRideScreens.fetchSharedRides with eleven captured
 * MutableState holders, in constructor order. The mode field picks a switch branch, but the
 * default branch and the fall-through from case 0 make the identical call, so behavior is the same
 * for every mode.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction2 implements Function0 {
    public final int mode;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;
    public final MutableState stateFive;
    public final MutableState stateSix;
    public final MutableState stateSeven;
    public final MutableState stateEight;
    public final MutableState stateNine;
    public final MutableState stateTen;
    public final MutableState stateEleven;

    /**
     * mode comes last, and the eleven states keep their positions: stateOne is the first argument
     * to fetchSharedRides and stateEleven the last. All share one type, so reordering them at a
     * call site compiles but silently swaps which state fills each slot.
     */
    public StateUpdateAction2(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, int mode) {
        this.mode = mode;
        this.stateOne = mutableState;
        this.stateTwo = mutableState2;
        this.stateThree = mutableState3;
        this.stateFour = mutableState4;
        this.stateFive = mutableState5;
        this.stateSix = mutableState6;
        this.stateSeven = mutableState7;
        this.stateEight = mutableState8;
        this.stateNine = mutableState9;
        this.stateTen = mutableState10;
        this.stateEleven = mutableState11;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                // The holders themselves are passed, so anything fetchSharedRides writes through
                // them is visible to every other reader of the same states.
                SharedRideScreens.fetchSharedRides(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, this.stateSeven, this.stateEight, this.stateNine, this.stateTen, this.stateEleven);
                return Unit.INSTANCE;
            }
            // Case 0 has no body and falls through to the call below the switch.
            case 0: 
        }
        SharedRideScreens.fetchSharedRides(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, this.stateSeven, this.stateEight, this.stateNine, this.stateTen, this.stateEleven);
        return Unit.INSTANCE;
    }
}
