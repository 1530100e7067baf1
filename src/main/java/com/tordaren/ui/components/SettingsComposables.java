/*
 * Holds two composable lambdas, each created once at class load. One is a two-argument lambda from
 * AuthScreenLambdas variant 1, the other a three-argument lambda from ComponentSlotLambda variant
 * 2, and each has its own getter.
 */
package com.tordaren.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsComposables {
    public static final SettingsComposables INSTANCE = new SettingsComposables();
    private static Function2 buttonLambda = ComposableLambdaKt.composableLambdaInstance(-1844333368, false, new AuthScreenLambdas(1));
    private static Function3 rowLambda = ComposableLambdaKt.composableLambdaInstance(2081178459, false, new ComponentSlotLambda(2));

    public static Function2 getButtonLambda() {
        return buttonLambda;
    }

    public static Function3 getRowLambda() {
        return rowLambda;
    }
}
