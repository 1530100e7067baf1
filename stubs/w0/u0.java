// Stand-in name: w0.u0 is androidx.compose.foundation.layout.RowKt (R8 name); a(arrangement, alignment, composer) = rowMeasurePolicy(...) ($changed, dropped by R8, passed as 0).
package w0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class u0 {
    private u0() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }
}
