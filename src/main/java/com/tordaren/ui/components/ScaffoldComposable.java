/*
 * Draws a bordered card containing AlertSheetContent, built from the captured message and the back
 * and action callbacks. It skips all drawing when the composer reports nothing to redo.
 */
package com.tordaren.ui.components;

import c8.k7_2;

import androidx.compose.material3.CardColors;
import app.ui.lazy.o4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldComposable implements Function2 {
    public final String message;
    public final Function0 onBack;
    public final Function0 onAction;

    public ScaffoldComposable(String message, Function0 onBack, Function0 onAction) {
        this.message = message;
        this.onBack = onBack;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // skip recomposition when nothing changed and the composer allows skipping
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier chain starts from z1.l_2.K with 1.0F and 16, and the border is then
            // added on top of that result.
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(z1.l_2.K,
                    1.0F), 16);
            long borderColor = f2.j0_2.c(4281084974L);
            // The same radius is used for the border shape and the card shape, so their corners
            // match.
            float radius = 20;
            Modifier borderedModifier = k7_2.b(paddedModifier, 1, borderColor, c1.e_2.b(radius));
            CardColors cardColors = o4_2.q(ab.a_2.b(), composer);
            // The card content is wrapped through v1.f_2.b with a fixed key and a new
            // AlertSheetContent holding the captured values. The trailing integers are forwarded
            // unchanged.
            o4_2.b(borderedModifier, c1.e_2.b(radius), cardColors, null, null, v1.f_2.b(composer, 1478282873, new AlertSheetContent(this.message, this.onBack, this.onAction)), composer, 196608, 24);
        }
        return jb.l_2.a;
    }
}
