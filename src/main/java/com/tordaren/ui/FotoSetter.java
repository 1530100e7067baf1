/*
 * A no-argument callback that stores the captured AcceptedOffer into the given mutable state every
 * time it runs, so any composable that reads that state sees the offer.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

final class FotoSetter implements Function0 {
    final MutableState fotoDelegate;
    final AcceptedOffer offer;

    public FotoSetter(AcceptedOffer offer, MutableState fotoDelegate) {
        this.offer = offer;
        this.fotoDelegate = fotoDelegate;
    }

    /* Helper anónimo para actualizar foto */
    @Override
    public Object invoke() {
        this.fotoDelegate.setValue(this.offer);
        return jb.l_2.a;
    }
}
