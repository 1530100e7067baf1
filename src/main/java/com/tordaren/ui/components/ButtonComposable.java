/*
 * Captures origin, destination, modifier and three flag words for ContentCard.routeSummary and
 * repeats that call each time it is invoked with a composer. The change value passed in is only
 * unboxed.
 */
package com.tordaren.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final String origin;
    public final String destination;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public ButtonComposable(String origin, String destination, Modifier modifier, int changedFlags, int changedFlags2, int changedFlags3) {
        this.origin = origin;
        this.destination = destination;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // Only the second flag word gets its lowest bit set and goes through n1.p_2.U. The first
        // word goes as a plain argument, and the third is forwarded as stored.
        int flags = n1.p_2.U(this.changedFlags2 | 1);
        ContentCard.routeSummary(this.origin, this.destination, this.modifier, this.changedFlags, composer, flags, this.changedFlags3);
        return jb.l_2.a;
    }
}
