/*
 * Adds one to a Compose MutableIntState each time it is invoked and returns the shared unit value
 * as its Function0 result. The index given at construction picks a branch of the switch, but every
 * branch does the same read-then-write increment on the same state, so the index does not change
 * the outcome. Some branches first read a static from TripScreens or ResponseUtils into a local
 * before incrementing.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

/**
 * Increments the wrapped int state by one.
 */
public final class CounterIncrementAction implements Function0 {

    /**
     * Selects the switch branch in invoke; 0 to 4 have their own cases and any other value,
     * including negatives, falls to the default, which increments exactly the same way.
     */
    public final int switchIndex;
    public final MutableIntState counterState;

    public CounterIncrementAction(int i, MutableIntState counterState) {
        this.switchIndex = i;
        this.counterState = counterState;
    }

    @Override
    public final Object invoke() {
        int i = this.switchIndex;
        // Returned from every branch, so the callback yields the same object whatever index it was
        // built with.
        Object unit = jb.l_2.a;
        MutableIntState counterState = this.counterState;
        switch (i) {
            case 0:
                int id = TripScreens.Zero;
                MutableIntState state = (MutableIntState) counterState;
                // Reads the current value and writes it back plus one, e.g. 3 becomes 4; at
                // Integer.MAX_VALUE Java int arithmetic wraps the result to Integer.MIN_VALUE.
                state.setIntValue(state.getIntValue() + 1);
                return unit;
            case 1:
                int id2 = TripScreens.Zero;
                MutableIntState state2 = (MutableIntState) counterState;
                state2.setIntValue(state2.getIntValue() + 1);
                return unit;
            case 2:
                MutableIntState state3 = (MutableIntState) counterState;
                int current = state3.getIntValue();
                state3.setIntValue(current + 1);
                return unit;
            case 3:
                MutableIntState state4 = (MutableIntState) counterState;
                int val4 = state4.getIntValue();
                state4.setIntValue(val4 + 1);
                return unit;
            case 4:
                String id5 = ResponseUtils.ZONA_COLOMBIA;
                MutableIntState state5 = (MutableIntState) counterState;
                int val5 = state5.getIntValue();
                state5.setIntValue(val5 + 1);
                return unit;
            default:
                String id6 = ResponseUtils.ZONA_COLOMBIA;
                MutableIntState state6 = (MutableIntState) counterState;
                int val6 = state6.getIntValue();
                state6.setIntValue(val6 + 1);
                return unit;
        }
    }
}
