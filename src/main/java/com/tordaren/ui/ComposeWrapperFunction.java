package com.tordaren.ui;

public final class ComposeWrapperFunction implements wb.e_2 {
    public final int mode;
    public final String label;
    /**
     * Typed Object because the mode decides its type. Mode 0 casts it to wb.a_2 and every other
     * mode to String, and a mismatch throws ClassCastException.
     */
    public final Object action;
    public final z1.o_2 modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeWrapperFunction(String label, Object action, z1.o_2 modifier, boolean enabled, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        int i = this.mode;
        n1.o_2 composer2 = (n1.o_2) composer;
        switch (i) {
            case 0:
                {
                    // changedFlags | 1 sets the lowest bit, so 4 becomes 5. defaultFlags is passed
                    // unchanged.
                    int changed = n1.p_2.U(this.changedFlags | 1);
                    FormComponentsKt.ActionButton(this.label, (wb.a_2) this.action, this.modifier, this.enabled, composer2, changed, this.defaultFlags);
                    break;
                }
            default:
                {
                    int changed = n1.p_2.U(this.changedFlags | 1);
                    TripHistoryScreenKt.TripHistoryKpiCard(this.label, (String) this.action, this.modifier, this.enabled, composer2, changed, this.defaultFlags);
                    break;
                }
        }
        return jb.l_2.a;
    }
}
