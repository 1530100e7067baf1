package com.tordaren.ui;

import functions.Function2;
import functions.Function3;

public final class ComposeLambdaHolderD {
    public static final ComposeLambdaHolderD INSTANCE;
    private static Function3 actionD;
    private static Function2 actionA;
    private static Function3 actionF;
    private static Function3 actionH;
    private static Function3 actionI;
    private static Function3 actionJ;
    private static Function2 actionB;
    private static Function2 actionC;
    private static Function3 actionG;
    private static Function3 actionE;

    static {
        INSTANCE = new ComposeLambdaHolderD();
        ComposeLambdaHolderD.actionD = new v1.a_2(-1687593518, new ButtonSlotLambda(4), false);
        ComposeLambdaHolderD.actionA = new v1.a_2(-1164420334, new LambdaFactoryA(17), false);
        ComposeLambdaHolderD.actionF = new v1.a_2(-289450696, new ButtonSlotLambda(5), false);
        ComposeLambdaHolderD.actionH = new v1.a_2(1547251508, new ButtonSlotLambda(6), false);
        ComposeLambdaHolderD.actionI = new v1.a_2(25691068, new ButtonSlotLambda(7), false);
        ComposeLambdaHolderD.actionJ = new v1.a_2(45232190, new ButtonSlotLambda(8), false);
        ComposeLambdaHolderD.actionB = new v1.a_2(-1298060285, new LambdaFactoryA(18), false);
        ComposeLambdaHolderD.actionC = new v1.a_2(-1658695586, new LambdaFactoryA(19), false);
        ComposeLambdaHolderD.actionG = new v1.a_2(1504321517, new ButtonSlotLambda(9), false);
        ComposeLambdaHolderD.actionE = new v1.a_2(-258504209, new ButtonSlotLambda(10), false);
    }

    public static Function2 getActionA() {
        return ComposeLambdaHolderD.actionA;
    }

    public static Function2 getActionB() {
        return ComposeLambdaHolderD.actionB;
    }

    public static Function2 getActionC() {
        return ComposeLambdaHolderD.actionC;
    }

    public static Function3 getActionD() {
        return ComposeLambdaHolderD.actionD;
    }

    public static Function3 getActionE() {
        return ComposeLambdaHolderD.actionE;
    }

    public static Function3 getActionF() {
        return ComposeLambdaHolderD.actionF;
    }

    public static Function3 getActionG() {
        return ComposeLambdaHolderD.actionG;
    }

    public static Function3 getActionH() {
        return ComposeLambdaHolderD.actionH;
    }

    public static Function3 getActionI() {
        return ComposeLambdaHolderD.actionI;
    }

    public static Function3 getActionJ() {
        return ComposeLambdaHolderD.actionJ;
    }
}
