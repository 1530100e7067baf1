/*
 * Builds two composable lambdas once, when the class is first loaded, by wrapping
 * ScreenSectionLambda2 bodies with composableLambdaInstance under fixed keys and with tracking
 * off. The static getters always hand out those same instances, so callers share them instead of
 * creating new ones.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaHolderA {
    public static final ComposeLambdaHolderA INSTANCE;
    private static Function2 firstLambda;
    private static Function2 secondLambda;

    static {
        INSTANCE = new ComposeLambdaHolderA();
        ComposeLambdaHolderA.firstLambda = ComposableLambdaKt.composableLambdaInstance(-760936705, false, new ScreenSectionLambda2(13));
        ComposeLambdaHolderA.secondLambda = ComposableLambdaKt.composableLambdaInstance(644860608, false, new ScreenSectionLambda2(14));
    }

    public static Function2 getFirstLambda() {
        return ComposeLambdaHolderA.firstLambda;
    }

    public static Function2 getSecondLambda() {
        return ComposeLambdaHolderA.secondLambda;
    }
}
