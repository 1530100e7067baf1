// Stand-in name: vector.VectorDefaults is a made-up name for androidx.compose.ui.graphics.vector.VectorKt (same as j2.h0_2): defaultFillType = DefaultFillType as its raw Int.
package vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    /** DefaultFillType */
    public static final int defaultFillType = VectorKt.getDefaultFillType();
}
