/*
 * Replays ContentCard.mapView with a stored modifier and two colour values each time it is invoked
 * with a composer.
 */
package com.tordaren.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ColorComposable implements Function2 {
    public final Modifier modifier;
    /**
     * Both colours are kept as raw long values and passed through unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final int changedFlags;
    public final int changedFlags2;

    public ColorComposable(Modifier modifier, long containerColor, long contentColor, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The first flag word gets its lowest bit set before n1.p_2.U; the second is forwarded as
        // stored, and the incoming change value is only unboxed.
        int flags = n1.p_2.U(this.changedFlags | 1);
        ContentCard.mapView(this.modifier, this.containerColor, this.contentColor, composer, flags, this.changedFlags2);
        return jb.l_2.a;
    }
}
