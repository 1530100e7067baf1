/*
 * Keeps four composable lambdas, three Function2 and one Function3, that are created once by
 * ComposableLambdaKt.composableLambdaInstance in the static block and returned by static getters.
 * Each one gets a fixed key, false for the tracked argument and its body: ComposableBodyLambda
 * with branch 5, 6 or 7, or ComposableScopeLambda with branch 14.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenComposables {
    public static final ScreenComposables INSTANCE = new ScreenComposables();
    private static Function2 lambdaD;
    private static Function2 lambdaC;
    private static Function2 lambdaA;
    private static Function3 lambdaB;
    
    static {
        lambdaD = ComposableLambdaKt.composableLambdaInstance(1602090471, false, new ComposableBodyLambda(5)
                                          );
        lambdaC = ComposableLambdaKt.composableLambdaInstance(-1806951801, false, new ComposableBodyLambda(6)
                                          );
        lambdaA = ComposableLambdaKt.composableLambdaInstance(-1524004763, false, new ComposableBodyLambda(7)
                                          );
        // lambdaB is the only three-argument lambda, so its getter returns Function3 while the
        // other three return Function2.
        lambdaB = ComposableLambdaKt.composableLambdaInstance(-1550773919, false, new ComposableScopeLambda(14)
                                          );
    }

    public static Function2 getLambdaA() {
        return lambdaA;
    }

    public static Function3 getLambdaB() {
        return lambdaB;
    }

    public static Function2 getLambdaC() {
        return lambdaC;
    }

    public static Function2 getLambdaD() {
        return lambdaD;
    }
}
