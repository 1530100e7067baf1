package com.tordaren.ui;

import composables.ComposableLambda;
import functions.BiFunction;
import functions.TriFunction;

// Cached composable lambda instances.
public final class ComposableLambdas2 {
    public static final ComposableLambdas2 INSTANCE = new ComposableLambdas2();
    private static TriFunction lambda1112519890;
    private static BiFunction lambda1147006352;
    private static TriFunction lambda1317103483;
    private static BiFunction lambda1303624039;
    /**
     * ComposableLambda instances are stored in both TriFunction and BiFunction fields. The
     * declared field type decides which invoke arity callers use, so a getter's return type must
     * match the wrapped block.
     */
    private static TriFunction lambda1968189299;
    private static TriFunction lambda2146089126;
    private static BiFunction lambda171254348;
    private static BiFunction lambda309676065;
    private static TriFunction lambda547807064;
    private static TriFunction lambda635241369;

    static {
        // Each lambda is built once when the class loads, so every getter call returns the same
        // object across recompositions. Field names drop the key's sign: lambda1317103483 is built
        // with key -1317103483.
        lambda1317103483 = new ComposableLambda(-1317103483, new TripAnimatedCount(17), false);
        lambda171254348 = new ComposableLambda(171254348, new MapContentLambda(4), false);
        lambda1968189299 = new ComposableLambda(1968189299, new TripAnimatedCount(18), false);
        lambda635241369 = new ComposableLambda(635241369, new TripAnimatedCount(19), false);
        lambda547807064 = new ComposableLambda(547807064, new TripAnimatedCount(20), false);
        lambda2146089126 = new ComposableLambda(-2146089126, new TripAnimatedCount(21), false);
        lambda309676065 = new ComposableLambda(-309676065, new MapContentLambda(5), false);
        lambda1147006352 = new ComposableLambda(-1147006352, new MapContentLambda(6), false);
        lambda1303624039 = new ComposableLambda(1303624039, new MapContentLambda(7), false);
        lambda1112519890 = new ComposableLambda(-1112519890, new TripAnimatedCount(22), false);
    }

    /**
     * These fields are private and assigned only in the static block, so every getter returns the
     * instance created there.
     */
    public static TriFunction getLambda1112519890() {
        return lambda1112519890;
    }

    public static BiFunction getLambda1147006352() {
        return lambda1147006352;
    }

    public static TriFunction getLambda1317103483() {
        return lambda1317103483;
    }

    public static TriFunction getLambda2146089126() {
        return lambda2146089126;
    }

    public static BiFunction getLambda309676065() {
        return lambda309676065;
    }

    public static BiFunction getLambda1303624039() {
        return lambda1303624039;
    }

    public static BiFunction getLambda171254348() {
        return lambda171254348;
    }

    public static TriFunction getLambda1968189299() {
        return lambda1968189299;
    }

    public static TriFunction getLambda547807064() {
        return lambda547807064;
    }

    public static TriFunction getLambda635241369() {
        return lambda635241369;
    }
}
