/*
 * Stores a flag and a target, and f passes them with the composer to one of two calls. The
 * flag-first constructor sets mode 0, which calls UiHelpers.MapToggleButton. The target-first
 * constructor sets mode 1, which calls RequestsUi.showRadarStatus.
 */
package com.tordaren.ui;

public final class PairActionFunction implements wb.e_2 {

    /**
     * Typed Object because it holds a wb.a_2 in mode 0 and a z1.o_2 in mode 1. f casts it back by
     * mode, so mode and the target's type must stay paired.
     */
    public final Object target;
    public final int mode;

    public PairActionFunction(boolean booleanFlag, wb.a_2 method, int i9) {
        this.mode = 0;
        this.booleanFlag = booleanFlag;
        this.target = method;
    }
    public PairActionFunction(z1.o_2 method, boolean booleanFlag, int i9) {
        this.mode = 1;
        this.target = method;
        this.booleanFlag = booleanFlag;
    }

    public final boolean booleanFlag;

    @Override
    public final Object f(Object $composer, Object $changed) {
        int i;
        switch (this.mode) {
            case 0: {
                n1.o_2 composer = (n1.o_2) $composer;
                i = n1.p_2.U(49);
                UiHelpers.MapToggleButton(this.booleanFlag, (wb.a_2) this.target, composer, i);
                break;
            }
            default: {
                n1.o_2 composer = (n1.o_2) $composer;
                i = n1.p_2.U(1);
                RequestsUi.showRadarStatus((z1.o_2) this.target, this.booleanFlag, composer, i);
                break;
            }
        }
        return jb.l_2.a;
    }
}
