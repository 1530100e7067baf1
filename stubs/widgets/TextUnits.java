// Stand-in name: widgets.TextUnits: sp(n) = n.sp as the packed TextUnit long the compiled code passes.
package widgets;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    private TextUnits() {
    }

    /** n.sp (packed TextUnit) */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** n.sp (packed TextUnit) */
    public static long sp(float value) {
        return TextUnitKt.getSp(value);
    }
}
