package com.tordaren.ui;

import composables.ComposableLambda;
import functions.BiFunction;

// Cached composable lambda instances.
public final class ActionLambdaCache {
    public static final ActionLambdaCache INSTANCE = new ActionLambdaCache();
    private static BiFunction lambda1945322555;
    private static BiFunction lambda686050541;
    private static BiFunction lambda56563715;

    static {
        // Built once when the class loads from ScreenContentLambda variants 25 to 27. Field names
        // drop the key's sign, so lambda686050541 uses key -686050541.
        lambda686050541 = new ComposableLambda(-686050541, new ScreenContentLambda(25), false);
        lambda1945322555 = new ComposableLambda(-1945322555, new ScreenContentLambda(26), false);
        lambda56563715 = new ComposableLambda(56563715, new ScreenContentLambda(27), false);
    }

    public static BiFunction getLambda1945322555() {
        return lambda1945322555;
    }

    public static BiFunction getLambda686050541() {
        return lambda686050541;
    }

    public static BiFunction getLambda56563715() {
        return lambda56563715;
    }
}
