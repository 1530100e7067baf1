package com.tordaren.ui;

/**
 * Calls showTripCount again with the arguments captured at creation.
 */
public final class SectionContent implements wb.e_2 {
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
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2) obj;
        // flagsB gets its lowest bit set before passing through U. changedFlags is passed on
        // unchanged.
        int i = n1.p_2.U(this.flagsB | 1);
        TripUi.showTripCount(this.item, this.flagsA, composer, i, this.changedFlags);
        return jb.l_2.a;
    }
}
