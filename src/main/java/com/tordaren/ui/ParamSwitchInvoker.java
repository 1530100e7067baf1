/*
 * Compose content lambda that renders one section from a single stored z1.o_2 value, chosen by
 * mode. Mode 0 gives the transfer payment note, 1 a trip section card, and any other value the
 * recarga screen. Only the first invoke argument is read, cast to n1.o_2.
 */
package com.tordaren.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamSwitchInvoker implements Function2 {
    public final int mode;
    public final z1.o_2 arg0;

    /**
     * The middle int argument is not stored.
     */
    public ParamSwitchInvoker(z1.o_2 composableCallbackState, int n1, int mode) {
        this.mode = mode;
        this.arg0 = composableCallbackState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            default: {
                z1.o_2 composableCallbackState = this.arg0;
                n1.o_2 composer = (n1.o_2)object;
                int n2 = n1.p_2.U(1);
                BrebRecargaUi.recargaBrebScreen(composableCallbackState, composer, n2);
                return Unit.INSTANCE;
            }
            case 1: {
                z1.o_2 composableCallbackState = this.arg0;
                n1.o_2 composer = (n1.o_2)object;
                // Only this branch passes 7 to n1.p_2.U. The other branches pass 1.
                int n3 = n1.p_2.U(7);
                TripUi.showSectionCard(composableCallbackState, composer, n3);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        z1.o_2 composableCallbackState = this.arg0;
        n1.o_2 composer = (n1.o_2)object;
        int n4 = n1.p_2.U(1);
        RideComposablesKt.TransferPaymentNote(composableCallbackState, composer, n4);
        return Unit.INSTANCE;
    }
}
