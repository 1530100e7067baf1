// Stand-in name: c8.h6_2 is androidx.compose.ui.unit.TextUnitKt (R8 name); sp values are the raw packed TextUnit Longs.
package c8;

import androidx.compose.ui.unit.TextUnitKt;

public final class h6_2 {
    private h6_2() {
    }

    /** Int.sp */
    public static long b(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Double.sp */
    public static long a(double value) {
        return TextUnitKt.getSp(value);
    }
}
