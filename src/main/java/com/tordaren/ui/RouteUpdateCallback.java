/*
 * Composable callback that draws an offer card for one DriverOffer. It passes the captured offer,
 * two flags and three action callbacks to OfferUiKt.offerCard, together with the composer from the
 * call.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RouteUpdateCallback implements Function2 {
    public final DriverOffer routeData;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Function0 callbackOne;
    public final Function0 callbackTwo;
    public final Function0 callbackThree;

    /**
     * The trailing int is not stored; only the six captured values reach the card.
     */
    public RouteUpdateCallback(DriverOffer routeData, boolean flagOne, boolean flagTwo,
                        Function0 callbackOne, Function0 callbackTwo, Function0 callbackThree,
                        int unused) {
        this.routeData = routeData;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.callbackOne = callbackOne;
        this.callbackTwo = callbackTwo;
        this.callbackThree = callbackThree;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The flags passed to offerCard come from n1.p_2.U with a fixed 1; the incoming $changed
        // value is not read.
        int $dirty = n1.p_2.U(1);
        OfferUiKt.offerCard(this.routeData, this.flagOne, this.flagTwo,
                this.callbackOne, this.callbackTwo, this.callbackThree, (Composer) $composer, $dirty);
        return jb.l_2.a;
    }
}
