/*
 * Composable lambda that calls TripUi.showTripCount again for a captured DriverOffer. It passes
 * flagsA, the composer, flagsB ORed with 1 through n1.p_2.U, and changedFlags unchanged; the
 * second invoke argument is ignored.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final DriverOffer item;
    public final int flagsA;
    public final int flagsB;
    public final int changedFlags;

    public SectionContent(DriverOffer driverOffer, int i, int i2, int i3) {
        this.item = driverOffer;
        this.flagsA = i;
        this.flagsB = i2;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = n1.p_2.U(this.flagsB | 1);
        TripUi.showTripCount(this.item, this.flagsA, composer, i, this.changedFlags);
        return jb.l_2.a;
    }
}
