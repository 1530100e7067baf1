package com.tordaren.ui;

public final class ActionFunction implements wb.e_2 {

    public final int kind;

    /**
     * The two constructors differ only in argument order, which alone selects kind 0 (identity
     * screen) or kind 1 (history screen). i9 is unused.
     */
    public ActionFunction(wb.e_2 function, wb.a_2 action, int i9) {
        this.kind = 0;
        this.function = function;
        this.action = action;
    }
    public ActionFunction(wb.a_2 action, wb.e_2 function, int i9) {
        this.kind = 1;
        this.action = action;
        this.function = function;
    }

    public final wb.e_2 function;
    public final wb.a_2 action;

    @Override
    public final Object f(Object $composer, Object $changed) {
        int changed;
        switch (this.kind) {
        case 0: {
            n1.o_2 composer = (n1.o_2) $composer;
            changed = n1.p_2.U(1);
            IdentityVerificationKt.identityScreen(changed, composer, this.action, this.function);
            break;
        }
        default: {
            n1.o_2 composer = (n1.o_2) $composer;
            changed = n1.p_2.U(1);
            TripHistoryKt.HistoryScreen(changed, composer, this.action, this.function);
            break;
        }
        }
        return jb.l_2.a;
    }
}
