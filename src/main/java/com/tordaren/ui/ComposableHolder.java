package com.tordaren.ui;

import composable.ComposableLambda;
import functions.TriFunction;

/**
 * Holds two composable lambdas built once when the class loads. The getters hand every caller the
 * same instance and never build new ones.
 */
public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();
    private static TriFunction firstComposable = new ComposableLambda(-1547799598, new ComposableContentLambda(24), false);
    private static TriFunction secondComposable = new ComposableLambda(-635103159, new ComposableContentLambda(25), false);

    public static TriFunction getFirstComposable() {
        return firstComposable;
    }

    public static TriFunction getSecondComposable() {
        return secondComposable;
    }
}
