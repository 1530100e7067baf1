/*
 * Composable lambda whose constructor overload fixes kind. invoke then forwards the stored payload
 * and flags to one of four composables: StarsLabel with an int state, periodSelector with a
 * callback, dailyChart with a list, or showNote with a string.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class KindedContent implements Function2 {
    public final int kind;
    public final int flags;
    public final Object payload;

    public KindedContent(int flags, MutableIntState state) {
        this.kind = 0;
        this.flags = flags;
        this.payload = state;
    }

    /**
     * The trailing int is not stored; only flags and the payload are kept.
     */
    public KindedContent(int flags, Function1 cVar, int unusedFlags) {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TripScreens.StarsLabel(this.flags, (MutableIntState) this.payload, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 1:
                // Kinds 1 and 2 pass fixed values (49 and 1) through n1.p_2.U. Kind 3 uses flags |
                // 1, and kind 0 forwards the incoming int unchanged.
                int i = n1.p_2.U(49);
                EarningsScreenKt.periodSelector(this.flags, (Function1) this.payload, (Composer) obj, i);
                break;
            case 2:
                int i2 = n1.p_2.U(1);
                EarningsScreenKt.dailyChart((List) this.payload, this.flags, (Composer) obj, i2);
                break;
            default:
                TripScreensKt.showNote((String) this.payload, (Composer) obj, n1.p_2.U(this.flags | 1));
                break;
        }
        return jb.l_2.a;
    }
}
