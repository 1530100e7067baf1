/*
 * Creates two composable lambda instances once, in the static initializer, from LambdaFactory
 * cases 7 and 8. Its static getters return those same instances on every call.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class LambdaCache2 {
    public static final LambdaCache2 INSTANCE;
    private static Function3 cachedLambdaOne;
    private static Function3 cachedLambdaTwo;

    static {
        LambdaCache2 lambdaCache2 = new LambdaCache2();
        INSTANCE = lambdaCache2;
        // Each lambda gets its own fixed key, and false makes it untracked.
        LambdaFactory factory = new LambdaFactory(7);
        cachedLambdaOne = ComposableLambdaKt.composableLambdaInstance(-1009522346, false, factory);
        LambdaFactory factory1 = new LambdaFactory(8);
        cachedLambdaTwo = ComposableLambdaKt.composableLambdaInstance(-1210593320, false, factory1);
    }

    public static Function3 cachedLambdaOne() {
        return cachedLambdaOne;
    }

    public static Function3 cachedLambdaTwo() {
        return cachedLambdaTwo;
    }
}
