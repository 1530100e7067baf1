/*
 * Chooses one of five composables by a variant fixed at construction and renders it when invoked
 * with a Composer and a changed-flags Number. Most variants ignore the incoming mask and pass
 * updateChangedFlags(1) to a child composable. Variant 2 instead emits its own title text and uses
 * the incoming mask to decide whether to skip.
 */
package com.tordaren.ui;

import compose.ui.Modifier;
import functions.BiFunction;
import lang.Unit;
import material.TextComponent;
import runtime.ComposeRuntime;
import runtime.Composer;
import text.TextWeights;
import theme.Palette;

public final class ComposeContentLambda implements BiFunction {
    // Selects which composable invoke() renders.
    public final int variant;

    /**
     * The no-argument form always builds variant 2, the title text.
     */
    public ComposeContentLambda() {
        this.variant = 2;
    }

    public ComposeContentLambda(int i, int variant) {
        this.variant = variant;
    }

    @Override // functions.BiFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer0 = (Composer) obj;
                ((Number) obj2).intValue();
                HeaderContentKt.HeaderContent(ComposeRuntime.updateChangedFlags(1), composer0);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                ((Number) obj2).intValue();
                ForgotPasswordKt.SpamHint(ComposeRuntime.updateChangedFlags(1), composer1);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                int stable = TripUi.STABLE;
                // Skips when the low two bits of $changed equal 2 and the composer allows
                // skipping. For example, $changed 6 gives 6 & 3 = 2 and may skip, while $changed 1
                // gives 1 & 3 = 1 and always redraws.
                if (($changed & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextComponent.Text("Seguridad", null, Palette.titleColor(), 0L, TextWeights.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196992, 0, 131034);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier3 = Modifier.Companion;
                BrebRecargaUi.recargaBrebScreen(modifier3, composer3, ComposeRuntime.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variant 4 makes the same recargaBrebScreen call as variant 3.
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier4 = Modifier.Companion;
                BrebRecargaUi.recargaBrebScreen(modifier4, composer4, ComposeRuntime.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any variant other than 0 to 4 falls here and draws the divider.
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                FaceVerificationScreen.Divider(ComposeRuntime.updateChangedFlags(1), composer5);
                return Unit.INSTANCE;
        }
    }
}
