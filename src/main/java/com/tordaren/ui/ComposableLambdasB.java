/*
 * Builds three composable lambdas once, when the class loads, and returns the same instance from
 * each static getter on every call: one three-argument lambda over ButtonSlotLambda index 25, and
 * two two-argument lambdas over ScreenContentLambda indices 23 and 24.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdasB {
    public static final ComposableLambdasB INSTANCE = new ComposableLambdasB();
    private static Function3 lambdaG = ComposableLambdaKt.composableLambdaInstance(-2107511507, false, new ButtonSlotLambda(25));
    private static Function2 lambdaH = ComposableLambdaKt.composableLambdaInstance(1663440507, false, new ScreenContentLambda(23));
    private static Function2 lambdaI = ComposableLambdaKt.composableLambdaInstance(1917829914, false, new ScreenContentLambda(24));

    public static Function3 getLambdaG() {
        return lambdaG;
    }

    public static Function2 getLambdaH() {
        return lambdaH;
    }

    public static Function2 getLambdaI() {
        return lambdaI;
    }
}
