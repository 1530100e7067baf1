// Stand-in name: j2.h0_2 is androidx.compose.ui.graphics.vector.VectorKt (R8 name); a = DefaultFillType as its raw Int (PathFillType.NonZero).
package j2;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class h0_2 {
    private h0_2() {
    }

    /** DefaultFillType */
    public static final int a = VectorKt.getDefaultFillType();
}
