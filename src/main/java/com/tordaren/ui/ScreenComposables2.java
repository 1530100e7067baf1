/*
 * Singleton holding three composable lambdas, created once during class initialization. One takes
 * two arguments and two take three, and each wraps a different lambda class picked by index. The
 * static getters hand back the same instances on every call, so callers share them across
 * recompositions.
 */
package com.tordaren.ui;

import composable.ComposableLambda;
import functions.BiFunction;
import functions.TriFunction;

public final class ScreenComposables2 {
    public static final ScreenComposables2 INSTANCE = new ScreenComposables2();
    private static BiFunction firstComposable = new ComposableLambda(425339076, new ScreenContentLambda(29), false);
    private static TriFunction middleComposable = new ComposableLambda(-565865580, new ButtonSlotLambda(29), false);
    private static TriFunction lastComposable = new ComposableLambda(316434669, new ComposeLambdaSwitch(0), false);

    public static BiFunction getFirstComposable() {
        return firstComposable;
    }

    public static TriFunction getMiddleComposable() {
        return middleComposable;
    }

    public static TriFunction getLastComposable() {
        return lastComposable;
    }
}
