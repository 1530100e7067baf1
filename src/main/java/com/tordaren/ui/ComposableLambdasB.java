package com.tordaren.ui;

/**
 * Three wrappers are built once at class load and returned unchanged by their getters.
 */
public final class ComposableLambdasB {
    public static final ComposableLambdasB INSTANCE = new ComposableLambdasB();
    private static wb.f_2 lambdaG = new v1.a_2(-2107511507, new ButtonSlotLambda(25), false);
    private static wb.e_2 lambdaH = new v1.a_2(1663440507, new ScreenContentLambda(23), false);
    private static wb.e_2 lambdaI = new v1.a_2(1917829914, new ScreenContentLambda(24), false);

    public static wb.f_2 getLambdaG() {
        return lambdaG;
    }

    public static wb.e_2 getLambdaH() {
        return lambdaH;
    }

    public static wb.e_2 getLambdaI() {
        return lambdaI;
    }
}
