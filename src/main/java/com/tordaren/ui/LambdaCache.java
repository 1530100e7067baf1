package com.tordaren.ui;

/**
 * Holds five composable lambdas built once in the static initializer. Every getter returns that
 * same instance on each call.
 */
public final class LambdaCache {
    public static final LambdaCache INSTANCE = new LambdaCache();
    private static wb.f_2 mainHandler;
    private static wb.f_2 overlayHandler;
    private static wb.f_2 footerHandler;
    private static wb.e_2 secondaryHandler;
    private static wb.e_2 eventHandler;

    static {
        // The three f_2 handlers come from LambdaFactoryB and the two e_2 handlers from
        // LambdaFactoryA. Each integer argument is distinct from the others.
        LambdaFactoryB mainFactory = new LambdaFactoryB(14);
        mainHandler = new v1.a_2(-1644850792, mainFactory, false);
        LambdaFactoryB overlayFactory = new LambdaFactoryB(15);
        overlayHandler = new v1.a_2(-45848549, overlayFactory, false);
        LambdaFactoryB footerFactory = new LambdaFactoryB(16);
        footerHandler = new v1.a_2(-969015975, footerFactory, false);
        LambdaFactoryA secondaryFactory = new LambdaFactoryA(1);
        secondaryHandler = new v1.a_2(-275294732, secondaryFactory, false);
        LambdaFactoryA eventFactory = new LambdaFactoryA(2);
        eventHandler = new v1.a_2(-2021541813, eventFactory, false);
    }

    public static wb.f_2 getMainHandler() {
        return mainHandler;
    }

    public static wb.e_2 getEventHandler() {
        return eventHandler;
    }

    public static wb.e_2 getSecondaryHandler() {
        return secondaryHandler;
    }

    public static wb.f_2 getOverlayHandler() {
        return overlayHandler;
    }

    public static wb.f_2 getFooterHandler() {
        return footerHandler;
    }
}
