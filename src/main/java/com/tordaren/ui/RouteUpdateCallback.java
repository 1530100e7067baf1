package com.tordaren.ui;

/**
 * Each call of f draws the offer card again from the values captured at construction.
 */
public final class RouteUpdateCallback implements wb.e_2 {
    public final DriverOffer routeData;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final wb.a_2 callbackOne;
    public final wb.a_2 callbackTwo;
    public final wb.a_2 callbackThree;

    public RouteUpdateCallback(DriverOffer routeData, boolean flagOne, boolean flagTwo,
                        wb.a_2 callbackOne, wb.a_2 callbackTwo, wb.a_2 callbackThree,
                        int unused) {
        this.routeData = routeData;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
        this.callbackThree = callbackThree;
    }

    @Override
    public final Object f(Object $composer, Object $changed) {
        // The incoming $changed is ignored. A fixed value from n1.p_2.U(1) is passed instead.
        int $dirty = n1.p_2.U(1);
        OfferUiKt.offerCard(this.routeData, this.flagOne, this.flagTwo,
                this.callbackOne, this.callbackTwo, this.callbackThree, (n1.o_2) $composer, $dirty);
        return jb.l_2.a;
    }
}
