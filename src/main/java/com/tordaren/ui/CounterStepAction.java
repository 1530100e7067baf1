package com.tordaren.ui;

public final class CounterStepAction implements wb.a_2 {
    public final int mode;
    public final int limit;
    public final n1.w0_2 counterState;

    /**
     * The constructor takes its arguments in the order (limit, state, mode).
     */
    public CounterStepAction(int i, n1.w0_2 parcelableSnapshotMutableState, int i2) {
        this.mode = i2;
        this.limit = i;
        this.counterState = parcelableSnapshotMutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 step by -500 and +500 through incrementPassengerCount, which also
                // receives limit.
                RideRequestUi.incrementPassengerCount(this.limit, this.counterState, -500);
                return jb.l_2.a;
            case 1:
                RideRequestUi.incrementPassengerCount(this.limit, this.counterState, 500);
                return jb.l_2.a;
            default:
                n1.w0_2 counter = this.counterState;
                // Other modes add one only below limit. With a limit of 4, 3 becomes 4 and 4 stays
                // 4.
                if (((Number) counter.getValue()).intValue() < this.limit) {
                    counter.setValue(((Number) counter.getValue()).intValue() + 1);
                }
                return jb.l_2.a;
        }
    }
}
