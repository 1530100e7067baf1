package com.tordaren.ui;

/**
 * Holds three wrappers built once in the static block. Each getter always returns that same
 * instance.
 */
public final class ComposeLambdaCacheD {
    private static wb.e_2 tripScreen16;
    private static wb.f_2 buttonSlot1;
    private static wb.e_2 tripScreen15;
    public static final ComposeLambdaCacheD INSTANCE = new ComposeLambdaCacheD();

    static {
        // Each wrapper pairs a lambda index with its own integer.
        ButtonSlotLambda buttonSlot = new ButtonSlotLambda(1);
        buttonSlot1 = new v1.a_2(1759221870, buttonSlot, false);
        TripScreenLambda2 screen15 = new TripScreenLambda2(15);
        tripScreen15 = new v1.a_2(263608701, screen15, false);
        TripScreenLambda2 screen16 = new TripScreenLambda2(16);
        tripScreen16 = new v1.a_2(-522248219, screen16, false);
    }

    public static wb.e_2 getTripScreen16() {
        return tripScreen16;
    }

    public static wb.f_2 getButtonSlot1() {
        return buttonSlot1;
    }

    public static wb.e_2 getTripScreen15() {
        return tripScreen15;
    }
}
