package com.tordaren.ui;

/**
 * Increments the wrapped int state by one.
 */
public final class CounterIncrementAction implements wb.a_2 {

    /**
     * Every index, including values outside 0 to 5, performs the same increment. The index changes
     * only which constant is read first.
     */
    public final int switchIndex;
    public final n1.u0 counterState;

    public CounterIncrementAction(int i, n1.u0 counterState) {
        this.switchIndex = i;
        this.counterState = counterState;
    }

    /**
     * counterState must be an n1.b1_2, or the cast throws ClassCastException. The increment is
     * plain int arithmetic, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    @Override
    public final Object a() {
        int i = this.switchIndex;
        jb.l_2 unit = jb.l_2.a;
        n1.u0 counterState = this.counterState;
        switch (i) {
            case 0:
                int id = TripScreens.Zero;
                n1.b1_2 state = (n1.b1_2) counterState;
                state.i(state.h() + 1);
                return unit;
            case 1:
                int id2 = TripScreens.Zero;
                n1.b1_2 state2 = (n1.b1_2) counterState;
                state2.i(state2.h() + 1);
                return unit;
            case 2:
                n1.b1_2 state3 = (n1.b1_2) counterState;
                int current = state3.h();
                state3.i(current + 1);
                return unit;
            case 3:
                n1.b1_2 state4 = (n1.b1_2) counterState;
                int val4 = state4.h();
                state4.i(val4 + 1);
                return unit;
            case 4:
                int id5 = ResponseUtils.ZONA_COLOMBIA;
                n1.b1_2 state5 = (n1.b1_2) counterState;
                int val5 = state5.h();
                state5.i(val5 + 1);
                return unit;
            default:
                String id6 = TermsConsentKt.ZONA_COLOMBIA;
                n1.b1_2 state6 = (n1.b1_2) counterState;
                int val6 = state6.h();
                state6.i(val6 + 1);
                return unit;
        }
    }
}
