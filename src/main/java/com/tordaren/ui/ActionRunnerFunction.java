package com.tordaren.ui;

public final class ActionRunnerFunction implements wb.e_2 {

    public final int mode;

    /**
     * Only the position of onDone and scope decides the mode: onDone before scope gives mode 0,
     * scope before onDone gives mode 1. i9 is ignored.
     */
    public ActionRunnerFunction(String tripId, j2.f_2 filter, boolean forceRefresh, wb.a_2 onDone, z1.o_2 scope, int i9) {
        this.mode = 0;
        this.tripId = tripId;
        this.filter = filter;
        this.forceRefresh = forceRefresh;
        this.onDone = onDone;
        this.scope = scope;
    }
    public ActionRunnerFunction(String tripId, j2.f_2 filter, boolean forceRefresh, z1.o_2 scope, wb.a_2 onDone, int i9) {
        this.mode = 1;
        this.tripId = tripId;
        this.filter = filter;
        this.forceRefresh = forceRefresh;
        this.scope = scope;
        this.onDone = onDone;
    }

    public final String tripId;
    public final j2.f_2 filter;
    public final boolean forceRefresh;
    public final wb.a_2 onDone;
    public final z1.o_2 scope;

    @Override
    public final Object f(Object $composer, Object $changed) {
        int changed;
        // Both callees receive the same arguments in the same order. Mode 0 passes the fixed 7
        // through n1.p_2.U and mode 1 passes 24583, with $changed ignored in both.
        switch (this.mode) {
            case 0: {
                n1.o_2 composer = (n1.o_2) $composer;
                changed = n1.p_2.U(7);
                FormComponentsKt.GenderOptionButton(changed, this.filter, this.tripId, composer, this.onDone, this.scope, this.forceRefresh);
                break;
            }
    
            default: {
                n1.o_2 composer = (n1.o_2) $composer;
                changed = n1.p_2.U(24583);
                SharedRideScreens.HighlightedInfo(changed, this.filter, this.tripId, composer, this.onDone, this.scope, this.forceRefresh);
                break;
            }
        }
        return jb.l_2.a;
    }
}
