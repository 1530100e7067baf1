/*
 * Captures the arguments for one of two form fields and redraws it when invoked with a composer.
 * Kind 0 calls FormComponentsKt.TextInputField, and any other kind calls LabeledInputField, with
 * an identical argument list. modifierFlags, with its lowest bit set, feeds n1.p_2.U, and
 * extraFlags is passed through unchanged. The incoming change value is unboxed but never used.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

public final class RideActionInvoker implements Function2 {
    public final int kind;
    public final String rideId;
    public final Function1 rideCallback;
    public final String rideTitle;
    public final ImageVector rideOptions;
    public final boolean flagEnabled;
    public final int modifierFlags, extraFlags;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // This is computed once, before the switch, because both branches pass the same value.
        int flags = n1.p_2.U(modifierFlags | 1);

        switch (kind) {
            case 0:
                // Invoca TextInputField con todos los parámetros recibidos
                FormComponentsKt.TextInputField(
                        rideId,
                        rideCallback,
                        rideTitle,
                        rideOptions,
                        flagEnabled,
                        composer,
                        flags,
                        extraFlags);
                break;

            default:
                // Invoca LabeledInputField con los parámetros recibidos
                FormComponentsKt.LabeledInputField(
                        rideId,
                        rideCallback,
                        rideTitle,
                        rideOptions,
                        flagEnabled,
                        composer,
                        flags,
                        extraFlags);
                break;
        }

        return jb.l_2.a;
    }

    /**
     * kind is the last parameter even though it is the first field set, and any value other than 0
     * selects LabeledInputField.
     */
    public RideActionInvoker(String rideId, Function1 rideCallback, String rideTitle, ImageVector rideOptions, boolean flagEnabled,
                             int modifierFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.rideId = rideId;
        this.rideCallback = rideCallback;
        this.rideTitle = rideTitle;
        this.rideOptions = rideOptions;
        this.flagEnabled = flagEnabled;
        this.modifierFlags = modifierFlags;
        this.extraFlags = extraFlags;
    }
}
