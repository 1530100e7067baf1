package com.tordaren.ui;

import com.tordaren.utils.PaymentInfo;

public final class ScreenBindingFunction implements wb.e_2 {

    public final z1.o_2 scope;

    /**
     * The PaymentInfo argument is stored as dialogState, and i9 is unused.
     */
    public ScreenBindingFunction(DriverOffer config, String title, String subtitle, z1.o_2 scope, wb.a_2 onConfirm, wb.a_2 onCancel, wb.a_2 onDismiss, wb.a_2 onAlternate, String hint, String label, PaymentInfo paymentInfo, int i9) {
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
        this.dialogState = paymentInfo;
    }

    public final DriverOffer config;
    public final String title;
    public final String subtitle;
    public final wb.a_2 onConfirm;
    public final wb.a_2 onCancel;
    public final wb.a_2 onDismiss;
    public final wb.a_2 onAlternate;
    public final String hint;
    public final String label;
    public final PaymentInfo dialogState;

    @Override
    public final Object f(Object $composer, Object $changed) {
        n1.o_2 composer = (n1.o_2) $composer;
        // Arguments reach showTripStatus in constructor order, with scope fourth. The fixed
        // 1572865 goes through n1.p_2.U and $changed is ignored.
        TripUi.showTripStatus(this.config, this.title, this.subtitle, this.scope, this.onConfirm, this.onCancel, this.onDismiss, this.onAlternate, this.hint, this.label, this.dialogState, composer, n1.p_2.U(1572865));
        return jb.l_2.a;
    }
}
