package com.tordaren.ui;

import java.util.List;

/**
 * The constructor used sets kind: (int, u0) gives 0, (int, c_2) gives 1, the List constructor
 * gives 2 and String gives 3. payload is cast back to match.
 */
public final class KindedContent implements wb.e_2 {
    public final int kind;
    public final int flags;
    public final Object payload;

    public KindedContent(int flags, n1.u0 state) {
        this.kind = 0;
        this.flags = flags;
        this.payload = state;
    }

    public KindedContent(int flags, wb.c_2 cVar, int unusedFlags) {
        this.kind = 1;
        this.flags = flags;
        this.payload = cVar;
    }

    public KindedContent(String str, int flags) {
        this.kind = 3;
        this.payload = str;
        this.flags = flags;
    }

    public KindedContent(List list, int flags, int unusedFlags) {
        this.kind = 2;
        this.payload = list;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TripScreens.StarsLabel(this.flags, (n1.u0) this.payload, (n1.o_2) obj, ((Integer) obj2).intValue());
                break;
            case 1:
                // Kinds 1 and 2 pass the fixed values 49 and 1 through U and do not derive them
                // from flags. Kind 3 passes flags with its lowest bit set.
                int i = n1.p_2.U(49);
                EarningsScreenKt.periodSelector(this.flags, (wb.c_2) this.payload, (n1.o_2) obj, i);
                break;
            case 2:
                int i2 = n1.p_2.U(1);
                EarningsScreenKt.dailyChart((List) this.payload, this.flags, (n1.o_2) obj, i2);
                break;
            default:
                TripScreensKt.showNote((String) this.payload, (n1.o_2) obj, n1.p_2.U(this.flags | 1));
                break;
        }
        return jb.l_2.a;
    }
}
