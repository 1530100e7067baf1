package com.tordaren.ui;

/**
 * Screen lambdas built once in the static initializer; each getter returns the shared instance.
 */
public final class ScreenLambdas {
    public static final ScreenLambdas INSTANCE = new ScreenLambdas();
    private static wb.e_2 screenLambdaB;
    private static wb.e_2 screenLambdaE;
    private static wb.g_2 screenLambdaD;
    private static wb.e_2 screenLambdaA;
    private static wb.f_2 screenLambdaC;

    static {
        ScreenLambdas.screenLambdaB = new v1.a_2(-22507531, new TripScreenLambda2(11), false);
        ScreenLambdas.screenLambdaE = new v1.a_2(310793846, new TripScreenLambda2(12), false);
        // D is the only wb.g_2 and wraps ImageSlotContent(4); C is wb.f_2 around
        // ComposableSlot(28); the rest wrap TripScreenLambda2 11 to 13.
        ScreenLambdas.screenLambdaD = new v1.a_2(2078751649, new ImageSlotContent(4), false);
        ScreenLambdas.screenLambdaA = new v1.a_2(-1968185228, new TripScreenLambda2(13), false);
        ScreenLambdas.screenLambdaC = new v1.a_2(1758278684, new ComposableSlot(28), false);
    }

    public static wb.e_2 getScreenLambdaA() {
        return ScreenLambdas.screenLambdaA;
    }

    public static wb.e_2 getScreenLambdaB() {
        return ScreenLambdas.screenLambdaB;
    }

    public static wb.f_2 getScreenLambdaC() {
        return ScreenLambdas.screenLambdaC;
    }

    public static wb.g_2 getScreenLambdaD() {
        return ScreenLambdas.screenLambdaD;
    }

    public static wb.e_2 getScreenLambdaE() {
        return ScreenLambdas.screenLambdaE;
    }
}
