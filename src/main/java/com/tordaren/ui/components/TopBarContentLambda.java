/*
 * Recomposes FaceCaptureScreen.FaceCaptureContent with the two callbacks, three strings and two
 * masks captured at construction, using the composer passed to invoke.
 */
package com.tordaren.ui.components;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class TopBarContentLambda implements Function2 {
    public final Function1 onResult;
    public final Function0 onDismiss;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final int changed;
    public final int defaultMask;

    public TopBarContentLambda(Function1 onResult, Function0 onDismiss, String title, String subtitle, String actionLabel, int changed, int defaultMask) {
        this.onResult = onResult;
        this.onDismiss = onDismiss;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.changed = changed;
        // defaultMask reaches FaceCaptureContent unchanged as its final argument.
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The stored changed value has bit 0 set before n1.p_2.U is applied. For example, 0
        // becomes 1 and 6 becomes 7, while 7 stays 7.
        int updatedChanged = n1.p_2.U(this.changed | 1);
        FaceCaptureScreen.FaceCaptureContent(this.onResult, this.onDismiss, this.title, this.subtitle, this.actionLabel, composer, updatedChanged, this.defaultMask);
        return jb.l_2.a;
    }
}
