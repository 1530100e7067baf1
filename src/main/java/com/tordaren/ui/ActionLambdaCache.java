/*
 * Holds three composable lambda instances built once when the class loads. Each one wraps a
 * ScreenContentLambda chosen by a variant number, and static getters hand them out.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import functions.BiFunction;

// Cached composable lambda instances.
public final class ActionLambdaCache {
    public static final ActionLambdaCache INSTANCE = new ActionLambdaCache();
    private static Function2 lambda1945322555;
    private static Function2 lambda686050541;
    private static Function2 lambda56563715;

    static {
        // Because these are built in the static initializer, every getter call returns this same
        // object rather than a new wrapper.
        lambda686050541 = ComposableLambdaKt.composableLambdaInstance(-686050541, false, new ScreenContentLambda(25));
        lambda1945322555 = ComposableLambdaKt.composableLambdaInstance(-1945322555, false, new ScreenContentLambda(26));
        lambda56563715 = ComposableLambdaKt.composableLambdaInstance(56563715, false, new ScreenContentLambda(27));
    }

    public static Function2 getLambda1945322555() {
        return lambda1945322555;
    }

    public static Function2 getLambda686050541() {
        return lambda686050541;
    }

    public static Function2 getLambda56563715() {
        return lambda56563715;
    }
}
