/*
 * Composable lambda that draws Ids.StarRow with the captured star count.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class IndexedContentLambda implements Function2 {
    public final /* synthetic */ int starCount;

    /**
     * The second int argument is ignored.
     */
    public IndexedContentLambda(int i, int i2) {
        this.starCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int argument is discarded, and the flags come from the constant 1.
        int flags = n1.p_2.U(1);
        Ids.StarRow(this.starCount, flags, composer);
        return jb.l_2.a;
    }
}
