/*
 * Caches ten composable lambda instances that are created once at class load and exposed through
 * static getters. Wrappers built from TripAnimatedCount are typed Function3 and take three
 * arguments. Those built from MapContentLambda are Function2 and take two, so a caller must invoke
 * each with the matching arity. There are eleven getters: one per field, plus a second name for
 * one of the instances.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Cached composable lambda instances.
public final class ComposableLambdas2 {
    public static final ComposableLambdas2 INSTANCE = new ComposableLambdas2();
    private static Function3 lambda1112519890;
    private static Function2 lambda1147006352;
    private static Function3 lambda1317103483;
    private static Function2 lambda1303624039;
    private static Function3 lambda1968189299;
    private static Function3 lambda2146089126;
    private static Function2 lambda171254348;
    private static Function2 lambda309676065;
    private static Function3 lambda547807064;
    private static Function3 lambda635241369;

    static {
        // Each wrapper gets its variant number, 17 to 22 for TripAnimatedCount and 4 to 7 for
        // MapContentLambda. Creating them here means each getter returns the one shared object for
        // its field on every call.
        lambda1317103483 = ComposableLambdaKt.composableLambdaInstance(-1317103483, false, new TripAnimatedCount(17));
        lambda171254348 = ComposableLambdaKt.composableLambdaInstance(171254348, false, new MapContentLambda(4));
        lambda1968189299 = ComposableLambdaKt.composableLambdaInstance(1968189299, false, new TripAnimatedCount(18));
        lambda635241369 = ComposableLambdaKt.composableLambdaInstance(635241369, false, new TripAnimatedCount(19));
        lambda547807064 = ComposableLambdaKt.composableLambdaInstance(547807064, false, new TripAnimatedCount(20));
        lambda2146089126 = ComposableLambdaKt.composableLambdaInstance(-2146089126, false, new TripAnimatedCount(21));
        lambda309676065 = ComposableLambdaKt.composableLambdaInstance(-309676065, false, new MapContentLambda(5));
        lambda1147006352 = ComposableLambdaKt.composableLambdaInstance(-1147006352, false, new MapContentLambda(6));
        lambda1303624039 = ComposableLambdaKt.composableLambdaInstance(1303624039, false, new MapContentLambda(7));
        lambda1112519890 = ComposableLambdaKt.composableLambdaInstance(-1112519890, false, new TripAnimatedCount(22));
    }

    /**
     * Like every getter here, this returns the instance built in the static block and never
     * creates a new one.
     */
    public static Function3 getLambda1112519890() {
        return lambda1112519890;
    }

    public static Function2 getLambda1147006352() {
        return lambda1147006352;
    }

    public static Function3 getLambda1317103483() {
        return lambda1317103483;
    }

    public static Function3 getLambda2146089126() {
        return lambda2146089126;
    }

    public static Function2 getLambda309676065() {
        return lambda309676065;
    }

    public static Function2 getLambda1303624039() {
        return lambda1303624039;
    }

    public static Function2 getLambda171254348() {
        return lambda171254348;
    }

    public static Function3 getLambda1968189299() {
        return lambda1968189299;
    }

    public static Function3 getLambda547807064() {
        return lambda547807064;
    }

    /**
     * The trusted-contact dialog's confirm label ("Guardar", TripAnimatedCount(20)) under the name
     * PanelLambda reads it by.
     */
    public static Function3 getButtonContent() {
        // Returns the same object as getLambda547807064, so both names reach one shared lambda.
        return lambda547807064;
    }

    public static Function3 getLambda635241369() {
        return lambda635241369;
    }
}
