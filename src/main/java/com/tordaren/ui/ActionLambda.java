/*
 * Adapts three composables to a function of a Composer and a changed-flags Number. Each
 * constructor fixes the variant and stores its arguments in shared generic fields, and invoke()
 * casts those fields back to the types its composable expects. Variant 0 draws an info row,
 * variant 1 a settings switch item, and variant 2 a bank selector. Each branch passes a constant
 * mask through ComposeRuntime.updateChangedFlags instead of the incoming one.
 */
package com.tordaren.ui;

import functions.BiFunction;
import functions.Transformer;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.Unit;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements BiFunction {
    // Selects which composable invoke() renders.
    public final int variant;
    /**
     * Holds a Transformer for variants 1 and 2 but the second display String for variant 0, so the
     * cast in invoke() depends on the variant.
     */
    public final Object callback;
    public final boolean enabled;
    public final String name;
    /**
     * Holds an ImageVector for variants 0 and 1 and a List for variant 2.
     */
    public final Object source;

    public ActionLambda(String str, ImageVector imageVectorIcon, boolean z, Transformer transformer, int i) {
        this.variant = 1;
        this.name = str;
        this.source = imageVectorIcon;
        this.enabled = z;
        this.callback = transformer;
    }

    public ActionLambda(List list, String str, boolean z, Transformer transformer, int i) {
        this.variant = 2;
        this.source = list;
        this.name = str;
        this.enabled = z;
        this.callback = transformer;
    }

    public ActionLambda(ImageVector imageVectorIcon, String str, String str2, boolean z, int i) {
        this.variant = 0;
        this.source = imageVectorIcon;
        this.name = str;
        this.callback = str2;
        this.enabled = z;
    }

    @Override // functions.BiFunction
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = ComposeRuntime.updateChangedFlags(3121);
                UiHelpers.InfoRow((ImageVector) this.source, this.name, (String) this.callback, this.enabled, composer, changedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = ComposeRuntime.updateChangedFlags(24631);
                SettingsScreenKt.SwitchItem(this.name, (ImageVector) this.source, this.enabled, (Transformer) this.callback, composer2, changedFlags);
                break;
            // Reached for variant 2, the only other value a constructor sets.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                changedFlags = ComposeRuntime.updateChangedFlags(1);
                BrebRecargaUi.renderBancoSelector((List) this.source, this.name, this.enabled, (Transformer) this.callback, composer3, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
