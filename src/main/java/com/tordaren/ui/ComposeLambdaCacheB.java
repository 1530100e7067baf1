package com.tordaren.ui;

/**
 * Holds three wrappers built once in the static block. Each getter always returns that same
 * instance.
 */
public final class ComposeLambdaCacheB {
    private static wb.f_2 composableSlot29;
    private static wb.e_2 tripScreen14;
    private static wb.f_2 buttonSlot0;
    public static final ComposeLambdaCacheB INSTANCE = new ComposeLambdaCacheB();

    static {
        // Each wrapper pairs a lambda index with its own integer.
        TripScreenLambda2 tripScreen = new TripScreenLambda2(14);
        tripScreen14 = new v1.a_2(171531870, tripScreen, false);
        ComposableSlot slot = new ComposableSlot(29);
        composableSlot29 = new v1.a_2(-17577016, slot, false);
        ButtonSlotLambda buttonSlot = new ButtonSlotLambda(0);
        buttonSlot0 = new v1.a_2(318738523, buttonSlot, false);
    }

    public static wb.e_2 getTripScreen14() {
        return tripScreen14;
    }

    public static wb.f_2 getComposableSlot29() {
        return composableSlot29;
    }

    public static wb.f_2 getButtonSlot0() {
        return buttonSlot0;
    }
}
