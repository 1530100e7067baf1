package com.tordaren.ui;

import functions.Function3;

/**
 * Two shared lambdas, built once when the class loads and returned by the static getters.
 */
public final class ComposeLambdaHolderB {
    public static final ComposeLambdaHolderB INSTANCE;
    private static Function3 firstAction;
    private static Function3 secondAction;

    static {
        INSTANCE = new ComposeLambdaHolderB();
        // Each wrapper is created once. The same instance is returned on every call to its getter.
        ComposeLambdaHolderB.firstAction = new v1.a_2(-1938115467, new ButtonSlotLambda(2), false);
        ComposeLambdaHolderB.secondAction = new v1.a_2(1217237598, new ButtonSlotLambda(3), false);
    }

    public static Function3 getFirstAction() {
        return ComposeLambdaHolderB.firstAction;
    }

    public static Function3 getSecondAction() {
        return ComposeLambdaHolderB.secondAction;
    }
}
