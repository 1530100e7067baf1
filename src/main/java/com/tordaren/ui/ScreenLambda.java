/*
 * Adapts RequestsUi.showFilterTabs to a two-argument composable function: the label, index, size,
 * count and callback are captured once, and each invoke passes them on with the given composer.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final String label;
    public final int index;
    public final int size;
    public final int count;
    public final Function1 callback;

    public ScreenLambda(String label, int index, int size, int count, Function1 callback, int flags) {
        this.label = label;
        this.index = index;
        this.size = size;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        RequestsUi.showFilterTabs(this.label, this.index, this.size, this.count, this.callback, composer, n1.p_2.U(1));
        return jb.l_2.a;
    }
}
