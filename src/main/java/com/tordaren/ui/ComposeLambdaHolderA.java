package com.tordaren.ui;

import functions.Function2;

/**
 * Two shared lambdas, built once when the class loads and returned by the static getters.
 */
public final class ComposeLambdaHolderA {
    public static final ComposeLambdaHolderA INSTANCE;
    private static Function2 firstLambda;
    private static Function2 secondLambda;

    static {
        INSTANCE = new ComposeLambdaHolderA();
        // Each wrapper is created once. The same instance is returned on every call to its getter.
        ComposeLambdaHolderA.firstLambda = new v1.a_2(-760936705, new ScreenSectionLambda2(13), false);
        ComposeLambdaHolderA.secondLambda = new v1.a_2(644860608, new ScreenSectionLambda2(14), false);
    }

    public static Function2 getFirstLambda() {
        return ComposeLambdaHolderA.firstLambda;
    }

    public static Function2 getSecondLambda() {
        return ComposeLambdaHolderA.secondLambda;
    }
}
