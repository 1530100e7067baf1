package com.tordaren.ui;

import functions.Function3;

public final class ComposeLambdaHolderC {
    public static final ComposeLambdaHolderC INSTANCE;
    private static Function3 firstAction;
    private static Function3 secondAction;

    static {
        INSTANCE = new ComposeLambdaHolderC();
        ComposeLambdaHolderC.firstAction = new v1.a_2(1722494691, new LambdaFactory(13), false);
        ComposeLambdaHolderC.secondAction = new v1.a_2(2129157038, new LambdaFactory(14), false);
    }

    public static Function3 getFirstAction() {
        return ComposeLambdaHolderC.firstAction;
    }

    public static Function3 getSecondAction() {
        return ComposeLambdaHolderC.secondAction;
    }
}
