/*
 * Holds five composable lambda instances that are built once in the static initializer and
 * returned by static getters, so every caller receives the same instance. Three are three-argument
 * lambdas made from LambdaFactoryB with selectors 14, 15 and 16. Two are two-argument lambdas made
 * from LambdaFactoryA with selectors 1 and 2.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LambdaCache {
    public static final LambdaCache INSTANCE = new LambdaCache();
    private static Function3 mainHandler;
    private static Function3 overlayHandler;
    private static Function3 footerHandler;
    private static Function2 secondaryHandler;
    private static Function2 eventHandler;

    static {
        // Each instance gets its own integer key and false for tracking. The factory selector
        // number decides which content the lambda produces, so changing a selector swaps the
        // content a getter returns.
        LambdaFactoryB mainFactory = new LambdaFactoryB(14);
        mainHandler = ComposableLambdaKt.composableLambdaInstance(-1644850792, false, mainFactory);
        LambdaFactoryB overlayFactory = new LambdaFactoryB(15);
        overlayHandler = ComposableLambdaKt.composableLambdaInstance(-45848549, false, overlayFactory);
        LambdaFactoryB footerFactory = new LambdaFactoryB(16);
        footerHandler = ComposableLambdaKt.composableLambdaInstance(-969015975, false, footerFactory);
        LambdaFactoryA secondaryFactory = new LambdaFactoryA(1);
        secondaryHandler = ComposableLambdaKt.composableLambdaInstance(-275294732, false, secondaryFactory);
        LambdaFactoryA eventFactory = new LambdaFactoryA(2);
        eventHandler = ComposableLambdaKt.composableLambdaInstance(-2021541813, false, eventFactory);
    }

    public static Function3 getMainHandler() {
        return mainHandler;
    }

    public static Function2 getEventHandler() {
        return eventHandler;
    }

    public static Function2 getSecondaryHandler() {
        return secondaryHandler;
    }

    public static Function3 getOverlayHandler() {
        return overlayHandler;
    }

    public static Function3 getFooterHandler() {
        return footerHandler;
    }
}
