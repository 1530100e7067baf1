/*
 * Keeps two composable lambdas made from LambdaFactory bodies. They are wrapped once during class
 * initialisation with fixed keys and no tracking, and each getter returns its stored object rather
 * than building a new one.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaHolderC {
    public static final ComposeLambdaHolderC INSTANCE;
    private static Function3 firstAction;
    private static Function3 secondAction;

    static {
        INSTANCE = new ComposeLambdaHolderC();
        ComposeLambdaHolderC.firstAction = ComposableLambdaKt.composableLambdaInstance(1722494691, false, new LambdaFactory(13));
        ComposeLambdaHolderC.secondAction = ComposableLambdaKt.composableLambdaInstance(2129157038, false, new LambdaFactory(14));
    }

    public static Function3 getFirstAction() {
        return ComposeLambdaHolderC.firstAction;
    }

    public static Function3 getSecondAction() {
        return ComposeLambdaHolderC.secondAction;
    }
}
