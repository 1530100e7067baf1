/*
 * Holds two three-argument composable lambdas, wrapping ComponentSlotLambda variants 0 and 1. Both
 * are built once at class load and exposed by the header and footer getters.
 */
package com.tordaren.ui.components;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IconComposables {
    public static final IconComposables INSTANCE = new IconComposables();
    private static Function3 headerLambda = ComposableLambdaKt.composableLambdaInstance(-2017865505, false, new ComponentSlotLambda(0));
    /**
     * Each lambda gets its own fixed key, so Compose treats the header and footer as separate
     * groups.
     */
    private static Function3 footerLambda = ComposableLambdaKt.composableLambdaInstance(2067582636, false, new ComponentSlotLambda(1));

    public static Function3 getHeaderLambda() {
        return headerLambda;
    }

    public static Function3 getFooterLambda() {
        return footerLambda;
    }
}
