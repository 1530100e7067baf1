/*
 * Produces an initial value chosen by an integer kind fixed in the constructor, for use wherever a
 * zero-argument supplier is expected.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {

    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override // Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return n1.p_2.J("todos", n1.o0_2.O);
            // Kinds 1 and 2 skip n1.p_2.J and return jb.l_2.a directly.
            case 1:
                int i = DriverTripUi.ZERO;
                return jb.l_2.a;
            case 2:
                return jb.l_2.a;
            case 3:
                int i2 = BrebRecargaUi.VALOR_CERO;
                return n1.p_2.J("", n1.o0_2.O);
            case 4:
                int i3 = BrebRecargaUi.VALOR_CERO;
                return n1.p_2.J("", n1.o0_2.O);
            case 5:
                int i4 = BrebRecargaUi.VALOR_CERO;
                return n1.p_2.J(Boolean.FALSE, n1.o0_2.O);
            case 6:
                int i5 = BrebRecargaUi.VALOR_CERO;
                return n1.p_2.J(null, n1.o0_2.O);
            case 7:
                int i6 = BrebRecargaUi.VALOR_CERO;
                return n1.p_2.J("", n1.o0_2.O);
            case 8:
                int i7 = TripScreensKt.stable;
                return n1.p_2.J(0, n1.o0_2.O);
            case 9:
                int i8 = TripScreensKt.stable;
                return n1.p_2.J("", n1.o0_2.O);
            case 10:
                int i9 = TripScreensKt.stable;
                return n1.p_2.J(Boolean.FALSE, n1.o0_2.O);
            // Any kind above 10, or any negative kind, lands here and yields the null case.
            default:
                String str = ResponseUtils.ZONA_COLOMBIA;
                return n1.p_2.J(null, n1.o0_2.O);
        }
    }
}
