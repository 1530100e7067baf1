/*
 * Records the arguments of one SharedRideScreens.ActionRow call and replays it each time it is
 * invoked with a composer. The int argument is ignored. The stored flags are ORed with 1 and
 * passed through n1.p_2.U as the changed value.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapOverlayContent implements Function2 {
    public final String title;
    public final long timestamp;
    public final ImageVector modifier;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final int flags;

    public MapOverlayContent(String name, long subSup, ImageVector size, boolean offset, boolean isSuperscript, Function0 location, int index) {
        this.title = name;
        this.timestamp = subSup;
        this.modifier = size;
        this.enabled = offset;
        this.visible = isSuperscript;
        this.onClick = location;
        this.flags = index;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer $composer = (Composer) a;
        ((Integer) b).intValue();
        int $changed = n1.p_2.U(this.flags | 1);
        SharedRideScreens.ActionRow(this.title, this.timestamp, this.modifier, this.enabled, this.visible, this.onClick, $composer, $changed);
        return jb.l_2.a;
    }
}
