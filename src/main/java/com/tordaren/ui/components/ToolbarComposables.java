/*
 * Holds one composable lambda, created once at class load from AuthScreenLambdas variant 2 under a
 * fixed key and returned by getToolbarLambda.
 */
package com.tordaren.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ToolbarComposables {
    public static final ToolbarComposables INSTANCE = new ToolbarComposables();
    private static Function2 toolbarLambda = ComposableLambdaKt.composableLambdaInstance(-1744879165, false, new AuthScreenLambdas(2));

    public static Function2 getToolbarLambda() {
        return toolbarLambda;
    }
}
