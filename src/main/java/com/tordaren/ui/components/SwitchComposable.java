/*
 * Replays ContentCard.licensePlate with a stored label and checked flag, always using the z1.l_2.K
 * modifier, each time it is invoked with a composer.
 */
package com.tordaren.ui.components;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SwitchComposable implements Function2 {
    public final String label;
    public final boolean checked;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * In this constructor the two flag words come first, before label and checked.
     */
    public SwitchComposable(int changedFlags, int changedFlags2, String label, boolean checked) {
        this.label = label;
        this.checked = checked;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The first flag word gets its lowest bit set before n1.p_2.U; the second is forwarded as
        // stored.
        int flags = n1.p_2.U(this.changedFlags | 1);
        ContentCard.licensePlate(this.label, z1.l_2.K, this.checked, composer, flags, this.changedFlags2);
        return jb.l_2.a;
    }
}
