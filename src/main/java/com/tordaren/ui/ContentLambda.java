/*
 * Stores the arguments for a later call to RideComposablesKt.drawInitialAvatar. When Compose
 * invokes it with a Composer, it replays that call with the saved name and size, after ORing
 * changed with 1 and passing the result through n1.p_2.U.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String name;
    public final float size;
    public final int changed;

    public ContentLambda(String name, float size, int changed) {
        this.name = name;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        RideComposablesKt.drawInitialAvatar(this.name, this.size, currentComposer, n1.p_2.U(this.changed | 1));
        return jb.l_2.a;
    }
}
