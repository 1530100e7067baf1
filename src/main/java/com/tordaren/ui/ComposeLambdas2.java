/*
 * Builds four composable lambda instances once in the static initializer and hands out the same
 * objects from static getters, so each caller reuses one instance instead of creating a new one on
 * every composition.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdas2 {
    public static final ComposeLambdas2 INSTANCE;
    private static Function2 cachedLambdaOne;
    private static Function3 cachedLambdaTwo;
    private static Function3 cachedLambdaThree;
    private static Function3 cachedLambdaFour;

    static {
        ComposeLambdas2 composeLambdas2 = new ComposeLambdas2();
        INSTANCE = composeLambdas2;
        // The numbers 10, 25, 26 and 27 choose the case each factory runs. Each
        // composableLambdaInstance call also gets its own fixed key, and false makes the lambda
        // untracked.
        LambdaFactoryA factoryA = new LambdaFactoryA(10);
        cachedLambdaOne = ComposableLambdaKt.composableLambdaInstance(-1536573678, false, factoryA);
        LambdaFactoryB factoryB = new LambdaFactoryB(25);
        cachedLambdaTwo = ComposableLambdaKt.composableLambdaInstance(1443111463, false, factoryB);
        LambdaFactoryB factoryB1 = new LambdaFactoryB(26);
        cachedLambdaThree = ComposableLambdaKt.composableLambdaInstance(902887465, false, factoryB1);
        LambdaFactoryB factoryB3 = new LambdaFactoryB(27);
        cachedLambdaFour = ComposableLambdaKt.composableLambdaInstance(-1523283148, false, factoryB3);
    }

    public static Function3 cachedLambdaFour() {
        return cachedLambdaFour;
    }

    public static Function2 cachedLambdaOne() {
        return cachedLambdaOne;
    }

    public static Function3 cachedLambdaTwo() {
        return cachedLambdaTwo;
    }

    public static Function3 cachedLambdaThree() {
        return cachedLambdaThree;
    }
}
