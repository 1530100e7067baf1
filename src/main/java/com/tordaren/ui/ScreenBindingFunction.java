/*
 * Captures the eleven values that TripUi.showTripStatus needs. When invoked with a Composer, it
 * forwards all of them in constructor order, adding the composer and the value of
 * n1.p_2.U(1572865).
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.tordaren.utils.PaymentInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenBindingFunction implements Function2 {

    public final Modifier scope;

    public ScreenBindingFunction(DriverOffer config, String title, String subtitle, Modifier scope, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, Function0 onAlternate, String hint, String label, PaymentInfo paymentInfo, int i9) {
        this.config = config;
        this.title = title;
        this.subtitle = subtitle;
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onAlternate = onAlternate;
        this.hint = hint;
        this.label = label;
        // The PaymentInfo argument is stored under the name dialogState and reaches showTripStatus
        // as its eleventh argument, right after label.
        this.dialogState = paymentInfo;
    }

    public final DriverOffer config;
    public final String title;
    public final String subtitle;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function0 onAlternate;
    public final String hint;
    public final String label;
    public final PaymentInfo dialogState;

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // The incoming $changed is not read; every call passes n1.p_2.U(1572865) instead. Fields
        // go out in the same order the constructor took them, so adding a parameter means updating
        // both places.
        TripUi.showTripStatus(this.config, this.title, this.subtitle, this.scope, this.onConfirm, this.onCancel, this.onDismiss, this.onAlternate, this.hint, this.label, this.dialogState, composer, n1.p_2.U(1572865));
        return jb.l_2.a;
    }
}
