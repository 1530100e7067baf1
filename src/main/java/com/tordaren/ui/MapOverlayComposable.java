package com.tordaren.ui;

/**
 * Calls RoundedContainer with the state, zoom and callback captured at construction.
 */
public final class MapOverlayComposable implements wb.e_2 {
    public final z1.o_2 overlayState;
    public final float overlayZoom;
    public final v1.a_2 overlayCallback;
    public final int overlayFlags, overlayChangedFlags;

    @Override
    public Object f(Object composerObject, Object changedObject) {
        n1.o_2 composer = (n1.o_2) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 of overlayFlags is forced on, e.g. 4 becomes 5. overlayChangedFlags is passed as
        // is.
        int changedFlags = n1.p_2.U(overlayFlags | 1);
        RideComposablesKt.RoundedContainer(overlayState, overlayZoom, overlayCallback, composer, changedFlags, overlayChangedFlags);
        return jb.l_2.a;
    }

    public MapOverlayComposable(z1.o_2 overlayState, float overlayZoom, v1.a_2 overlayCallback, int overlayFlags, int overlayChangedFlags) {
        this.overlayState = overlayState;
        this.overlayZoom = overlayZoom;
        this.overlayCallback = overlayCallback;
        this.overlayFlags = overlayFlags;
        this.overlayChangedFlags = overlayChangedFlags;
    }
}
