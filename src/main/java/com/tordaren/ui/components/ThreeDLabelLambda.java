/*
 * Composes the text "3D" in the color given as the first argument. It passes va_2.b a size from
 * h6_2.b(14) and h3.t_2.T.
 */
package com.tordaren.ui.components;

import c8.h6_2;

import app.ui.lazy.va_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

final class ThreeDLabelLambda implements Function3 {
    public static final ThreeDLabelLambda INSTANCE = new ThreeDLabelLambda();

    public ThreeDLabelLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long color = f2.u_2.unbox(obj);
        Composer composer = (Composer)obj2;
        int changed = ((Number)obj3).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(color) ? 4 : 2;
        }
        // Worked case: bits 16 with an unchanged color become 18, so a skipping composer skips the
        // text. A changed color gives 20, which masks to 16, so the text is composed.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // changed << 6 & 0x380 moves the color's change bits from slot 0 into slot 2, the
            // color argument of va_2.b. For example, 4 becomes 256.
            va_2.b("3D", null, color, h6_2.b(14), h3.t_2.T, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed << 6 & 0x380 | 0x30c06, 0, 131026);
        }
        return jb.l_2.a;
    }
}
