/*
 * Singleton that builds two composable lambdas once, during class initialization. Each wraps a
 * ComposableContentLambda variant selected by index 24 or 25. Static getters return those same
 * instances on every call.
 */
package com.tordaren.ui;

import composable.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();
    private static Function3 firstComposable = ComposableLambdaKt.ComposableLambda(-1547799598, new ComposableContentLambda(24), false);
    private static Function3 secondComposable = ComposableLambdaKt.ComposableLambda(-635103159, new ComposableContentLambda(25), false);

    public static Function3 getFirstComposable() {
        return firstComposable;
    }

    public static Function3 getSecondComposable() {
        return secondComposable;
    }
}
