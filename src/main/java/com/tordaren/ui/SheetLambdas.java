package com.tordaren.ui;

/**
 * Four wrappers are created once at class load and shared by every getter call.
 */
public final class SheetLambdas {
    public static final SheetLambdas INSTANCE = new SheetLambdas();
    /**
     * ButtonSlotLambda 23 and 24 and ScreenContentLambda 21 and 22 continue in ComposableLambdasB
     * with 25, 23 and 24.
     */
    private static wb.f_2 lambda1 = new v1.a_2(238291014, new ButtonSlotLambda(23), false);
    private static wb.f_2 lambda2 = new v1.a_2(-1699941884, new ButtonSlotLambda(24), false);
    private static wb.e_2 lambda3 = new v1.a_2(-1207849077, new ScreenContentLambda(21), false);
    private static wb.e_2 lambda4 = new v1.a_2(-1579213127, new ScreenContentLambda(22), false);

    public static wb.f_2 getLambda1() {
        return lambda1;
    }

    public static wb.f_2 getLambda2() {
        return lambda2;
    }

    public static wb.e_2 getLambda3() {
        return lambda3;
    }

    public static wb.e_2 getLambda4() {
        return lambda4;
    }
}
