/*
 * Holds a single composable lambda that wraps AuthScreenLambdas variant 0. It is created once when
 * the class loads, and getComposable returns that same object each time.
 */
package com.tordaren.ui.components;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ButtonComposables {
    public static final ButtonComposables INSTANCE = new ButtonComposables();
    private static Function2 composable = ComposableLambdaKt.composableLambdaInstance(2131066372, false, new AuthScreenLambdas(0));

    public static Function2 getComposable() {
        return composable;
    }
}
