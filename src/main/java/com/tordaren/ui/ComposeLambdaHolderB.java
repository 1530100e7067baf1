/*
 * Creates two three-argument composable lambdas from ButtonSlotLambda bodies in the static
 * initializer, each with its own fixed key and tracking off. The static getters return those same
 * stored objects on every call.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaHolderB {
    public static final ComposeLambdaHolderB INSTANCE;
    private static Function3 firstAction;
    private static Function3 secondAction;

    static {
        INSTANCE = new ComposeLambdaHolderB();
        ComposeLambdaHolderB.firstAction = ComposableLambdaKt.composableLambdaInstance(-1938115467, false, new ButtonSlotLambda(2));
        ComposeLambdaHolderB.secondAction = ComposableLambdaKt.composableLambdaInstance(1217237598, false, new ButtonSlotLambda(3));
    }

    public static Function3 getFirstAction() {
        return ComposeLambdaHolderB.firstAction;
    }

    public static Function3 getSecondAction() {
        return ComposeLambdaHolderB.secondAction;
    }
}
