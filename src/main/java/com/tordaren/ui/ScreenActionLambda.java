/*
 * Binds a label and a Transformer callback. When invoked with a Composer and a changed-flags
 * Number, it renders a password field, an arrival time picker or a gender selector according to
 * the variant.
 */
package com.tordaren.ui;

import functions.BiFunction;
import functions.Transformer;
import kotlin.Unit;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

public final class ScreenActionLambda implements BiFunction {
    // Selects which composable invoke() renders.
    public final int variant;
    public final Transformer callback;
    public final String label;

    public ScreenActionLambda(String str, Transformer transformer, int i, int i2) {
        // The variant comes from the last constructor argument.
        this.variant = i2;
        this.label = str;
        this.callback = transformer;
    }

    @Override // functions.BiFunction
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                PasswordFieldKt.PasswordField(this.label, this.callback, (Composer) obj, ComposeRuntime.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                UiHelpers.ArrivalTimePicker(this.label, this.callback, (Composer) obj, ComposeRuntime.updateChangedFlags(49));
                return Unit.INSTANCE;
            // Variant 2, and any value other than 0 or 1, draws the gender selector.
            default:
                FormComponentsKt.GenderSelector(this.label, this.callback, (Composer) obj, ComposeRuntime.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
