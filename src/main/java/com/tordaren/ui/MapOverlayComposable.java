/*
 * Stores the arguments of RideComposablesKt.RoundedContainer (a modifier, a float, composable
 * content and two ints) and calls it again with a fresh composer each time it is invoked.
 * overlayFlags goes through n1.p_2.U with its lowest bit set, while overlayChangedFlags is passed
 * unchanged as the last argument.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class MapOverlayComposable implements Function2 {
    public final Modifier overlayState;
    public final float overlayZoom;
    public final ComposableLambda overlayCallback;
    public final int overlayFlags, overlayChangedFlags;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = n1.p_2.U(overlayFlags | 1);
        RideComposablesKt.RoundedContainer(overlayState, overlayZoom, overlayCallback, composer, changedFlags, overlayChangedFlags);
        return jb.l_2.a;
    }

    public MapOverlayComposable(Modifier overlayState, float overlayZoom, ComposableLambda overlayCallback, int overlayFlags, int overlayChangedFlags) {
        this.overlayState = overlayState;
        this.overlayZoom = overlayZoom;
        this.overlayCallback = overlayCallback;
        this.overlayFlags = overlayFlags;
        this.overlayChangedFlags = overlayChangedFlags;
    }
}
