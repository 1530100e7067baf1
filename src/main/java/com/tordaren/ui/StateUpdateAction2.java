package com.tordaren.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fetches shared rides into eleven mutable states whatever the mode.
 */
public final class StateUpdateAction2 implements Function0 {
    public final int mode;
    public final n1.w0_2 stateOne;
    public final n1.w0_2 stateTwo;
    public final n1.w0_2 stateThree;
    public final n1.w0_2 stateFour;
    public final n1.w0_2 stateFive;
    public final n1.w0_2 stateSix;
    public final n1.w0_2 stateSeven;
    public final n1.w0_2 stateEight;
    public final n1.w0_2 stateNine;
    public final n1.w0_2 stateTen;
    public final n1.w0_2 stateEleven;

    /**
     * mode is the last constructor argument even though it is the first field.
     */
    public StateUpdateAction2(n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3, n1.w0_2 mutableState4, n1.w0_2 mutableState5, n1.w0_2 mutableState6, n1.w0_2 mutableState7, n1.w0_2 mutableState8, n1.w0_2 mutableState9, n1.w0_2 mutableState10, n1.w0_2 mutableState11, int mode) {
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
        // Both paths make the same call, so every mode value behaves alike.
        switch (this.mode) {
            default: {
                // States are passed by position; reordering constructor arguments changes which
                // state receives which result.
                SharedRideScreens.fetchSharedRides(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, this.stateSeven, this.stateEight, this.stateNine, this.stateTen, this.stateEleven);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        SharedRideScreens.fetchSharedRides(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, this.stateSeven, this.stateEight, this.stateNine, this.stateTen, this.stateEleven);
        return Unit.INSTANCE;
    }
}
