/*
 * Builds three composable lambdas once, in the static initializer, and hands out the same
 * instances through three static getters. Each wraps a ButtonSlotLambda built with a different
 * constructor argument, under its own fixed key. None is tracked, since each is created with false
 * as the second argument.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaCache2 {
    /**
     * Assigned in the static block before any lambda is built.
     */
    public static final ComposableLambdaCache2 INSTANCE;
    private static Function3 lambda$1464364592;
    private static Function3 lambda$978809531;
    private static Function3 _lambda$_1953671107;

    static {
        ComposableLambdaCache2 composeLambda = new ComposableLambdaCache2();
        INSTANCE = composeLambda;
        // Every field is set during class initialization, so no getter can return null.
        Function3 lambda1464364592 = ComposableLambdaKt.composableLambdaInstance(1464364592, false, new ButtonSlotLambda(15));
        lambda$1464364592 = lambda1464364592;
        Function3 lambda978809531 = ComposableLambdaKt.composableLambdaInstance(978809531, false, new ButtonSlotLambda(16));
        lambda$978809531 = lambda978809531;
        Function3 lambda1953671107 = ComposableLambdaKt.composableLambdaInstance(-1953671107, false, new ButtonSlotLambda(17));
        _lambda$_1953671107 = lambda1953671107;
    }

    /**
     * Returns the lambda wrapping ButtonSlotLambda(15), and the same instance on each call.
     */
    public static Function3 getHeaderAction() {
        return lambda$1464364592;
    }

    public static Function3 getFooterAction() {
        return lambda$978809531;
    }

    public static Function3 getBackgroundAction() {
        return _lambda$_1953671107;
    }
}
