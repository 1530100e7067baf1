/*
 * Captures the arguments for one FormComponentsKt.StatefulOptionButton call and replays them each
 * time it is invoked with a Composer as the first argument. The second argument is ignored, and
 * jb.l_2.a is returned.
 */
package com.tordaren.ui;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final int flags;
    public final int extraFlags;
    
    public ScreenContentLambda3(String text, Function0 onClick, Modifier modifier, 
                                boolean enabled, boolean selected, boolean visible, int flags, int extraFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
    
    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // flags is ORed with 1 before going through n1.p_2.U, so flags 6 becomes 7. extraFlags is
        // passed unchanged as the last argument, and the three booleans keep their constructor
        // order.
        FormComponentsKt.StatefulOptionButton(
            text, 
            onClick, 
            modifier, 
            enabled, 
            selected, 
            visible, 
            composer, 
            n1.p_2.U(flags | 1), 
            extraFlags
        );
        return jb.l_2.a;
    }
}
