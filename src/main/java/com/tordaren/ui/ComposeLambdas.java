package com.tordaren.ui;

/**
 * Every lambda is built once in the static initializer and each getter hands out that same object,
 * so calls never create new ones.
 */
public final class ComposeLambdas {
    public static final ComposeLambdas INSTANCE = new ComposeLambdas();
    private static wb.f_2 actionLambdaI;
    private static wb.f_2 actionLambdaG;
    private static wb.e_2 actionLambdaF;
    private static wb.e_2 actionLambdaA;
    private static wb.e_2 actionLambdaE;
    private static wb.e_2 actionLambdaD;
    private static wb.e_2 actionLambdaH;
    private static wb.e_2 actionLambdaC;
    private static wb.e_2 actionLambdaB;

    static {
        // The numeric first argument differs for every entry in this class.
        ComposeLambdas.actionLambdaI = new v1.a_2(1813031716, new ComposeContentLambda4(9), false);
        ComposeLambdas.actionLambdaG = new v1.a_2(1003575349, new ComposeContentLambda4(10), false);
        // Field letters do not follow the lambda index: actionLambdaF wraps
        // ScreenSectionLambda2(0) and actionLambdaA wraps index 1.
        ComposeLambdas.actionLambdaF = new v1.a_2(-85929328, new ScreenSectionLambda2(0), false);
        ComposeLambdas.actionLambdaA = new v1.a_2(-1072512017, new ScreenSectionLambda2(1), false);
        ComposeLambdas.actionLambdaE = new v1.a_2(-617034175, new ScreenSectionLambda2(2), false);
        ComposeLambdas.actionLambdaD = new v1.a_2(-2051022078, new ScreenSectionLambda2(3), false);
        ComposeLambdas.actionLambdaH = new v1.a_2(107758547, new ScreenSectionLambda2(4), false);
        ComposeLambdas.actionLambdaC = new v1.a_2(-1409829634, new ScreenSectionLambda2(5), false);
        ComposeLambdas.actionLambdaB = new v1.a_2(-1105262752, new ScreenSectionLambda2(6), false);
    }

    public static wb.e_2 getActionLambdaA() {
        return ComposeLambdas.actionLambdaA;
    }

    public static wb.e_2 getActionLambdaB() {
        return ComposeLambdas.actionLambdaB;
    }

    public static wb.e_2 getActionLambdaC() {
        return ComposeLambdas.actionLambdaC;
    }

    public static wb.e_2 getActionLambdaD() {
        return ComposeLambdas.actionLambdaD;
    }

    public static wb.e_2 getActionLambdaE() {
        return ComposeLambdas.actionLambdaE;
    }

    public static wb.e_2 getActionLambdaF() {
        return ComposeLambdas.actionLambdaF;
    }

    public static wb.f_2 getActionLambdaG() {
        return ComposeLambdas.actionLambdaG;
    }

    public static wb.e_2 getActionLambdaH() {
        return ComposeLambdas.actionLambdaH;
    }

    public static wb.f_2 getActionLambdaI() {
        return ComposeLambdas.actionLambdaI;
    }
}
