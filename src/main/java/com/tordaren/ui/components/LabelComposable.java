/*
 * Replays ContentCard.labeledValue with a stored label, text, modifier, horizontal alignment,
 * colour and style each time it is invoked with a composer.
 */
package com.tordaren.ui.components;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class LabelComposable implements Function2 {
    public final String label;
    public final String text;
    public final Modifier modifier;
    public final Alignment.Horizontal alignment;
    /**
     * The colour is a raw long and the style a plain int; both are forwarded without change.
     */
    public final long color;
    public final int style;
    public final int changedFlags;
    public final int changedFlags2;

    public LabelComposable(String label, String text, Modifier modifier, Alignment.Horizontal alignment, long color, int style, int changedFlags, int changedFlags2) {
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.alignment = alignment;
        this.color = color;
        this.style = style;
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
        ContentCard.labeledValue(this.label, this.text, this.modifier, this.alignment, this.color, this.style, composer, flags, this.changedFlags2);
        return jb.l_2.a;
    }
}
