/*
 * Gathers ten composable lambdas that are created once in the static initializer and afterwards
 * only read through getters. Seven wrap ButtonSlotLambda bodies and are typed Function3, which
 * takes one more argument than the three Function2 lambdas built from LambdaFactoryA. Each is
 * given its own fixed key in composableLambdaInstance, with tracking off, so repeated calls to a
 * getter return the same object once the class is initialised.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaHolderD {
    /**
     * INSTANCE is only a singleton handle; the lambdas sit in private static fields and are
     * reached solely through the static getters.
     */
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
        ComposeLambdaHolderD.actionD = ComposableLambdaKt.composableLambdaInstance(-1687593518, false, new ButtonSlotLambda(4));
        ComposeLambdaHolderD.actionA = ComposableLambdaKt.composableLambdaInstance(-1164420334, false, new LambdaFactoryA(17));
        ComposeLambdaHolderD.actionF = ComposableLambdaKt.composableLambdaInstance(-289450696, false, new ButtonSlotLambda(5));
        ComposeLambdaHolderD.actionH = ComposableLambdaKt.composableLambdaInstance(1547251508, false, new ButtonSlotLambda(6));
        ComposeLambdaHolderD.actionI = ComposableLambdaKt.composableLambdaInstance(25691068, false, new ButtonSlotLambda(7));
        ComposeLambdaHolderD.actionJ = ComposableLambdaKt.composableLambdaInstance(45232190, false, new ButtonSlotLambda(8));
        ComposeLambdaHolderD.actionB = ComposableLambdaKt.composableLambdaInstance(-1298060285, false, new LambdaFactoryA(18));
        ComposeLambdaHolderD.actionC = ComposableLambdaKt.composableLambdaInstance(-1658695586, false, new LambdaFactoryA(19));
        ComposeLambdaHolderD.actionG = ComposableLambdaKt.composableLambdaInstance(1504321517, false, new ButtonSlotLambda(9));
        ComposeLambdaHolderD.actionE = ComposableLambdaKt.composableLambdaInstance(-258504209, false, new ButtonSlotLambda(10));
    }

    /**
     * The Function2 getters (A to C) return lambdas that Compose calls with just the composer and
     * the changed flags.
     */
    public static Function2 getActionA() {
        return ComposeLambdaHolderD.actionA;
    }

    public static Function2 getActionB() {
        return ComposeLambdaHolderD.actionB;
    }

    public static Function2 getActionC() {
        return ComposeLambdaHolderD.actionC;
    }

    /**
     * The Function3 getters (D to J) return lambdas that take one leading argument before the
     * composer and the changed flags.
     */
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
