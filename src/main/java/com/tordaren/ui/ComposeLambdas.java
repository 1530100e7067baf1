/*
 * Holds nine composable lambdas built once when the class is initialised, each wrapping a
 * ComposeContentLambda4 or ScreenSectionLambda2 variant chosen by its int argument. Getters hand
 * out these same instances on every call, so callers get stable references rather than new
 * lambdas. topBarTitle is a second getter for the instance in actionLambdaE.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdas {
    public static final ComposeLambdas INSTANCE = new ComposeLambdas();
    /**
     * Each field is assigned only in the static block below and is not reassigned anywhere in this
     * class.
     */
    private static Function3 actionLambdaI;
    private static Function3 actionLambdaG;
    private static Function2 actionLambdaF;
    private static Function2 actionLambdaA;
    private static Function2 actionLambdaE;
    private static Function2 actionLambdaD;
    private static Function2 actionLambdaH;
    private static Function2 actionLambdaC;
    private static Function2 actionLambdaB;

    static {
        // The first argument is the key of the lambda's composition group, and all nine keys here
        // are distinct; false marks the lambda as untracked.
        ComposeLambdas.actionLambdaI = ComposableLambdaKt.composableLambdaInstance(1813031716, false, new ComposeContentLambda4(9));
        ComposeLambdas.actionLambdaG = ComposableLambdaKt.composableLambdaInstance(1003575349, false, new ComposeContentLambda4(10));
        // ScreenSectionLambda2 variants 0 to 6 go to F, A, E, D, H, C and B in that order, so a
        // field's letter does not give its variant number.
        ComposeLambdas.actionLambdaF = ComposableLambdaKt.composableLambdaInstance(-85929328, false, new ScreenSectionLambda2(0));
        ComposeLambdas.actionLambdaA = ComposableLambdaKt.composableLambdaInstance(-1072512017, false, new ScreenSectionLambda2(1));
        ComposeLambdas.actionLambdaE = ComposableLambdaKt.composableLambdaInstance(-617034175, false, new ScreenSectionLambda2(2));
        ComposeLambdas.actionLambdaD = ComposableLambdaKt.composableLambdaInstance(-2051022078, false, new ScreenSectionLambda2(3));
        ComposeLambdas.actionLambdaH = ComposableLambdaKt.composableLambdaInstance(107758547, false, new ScreenSectionLambda2(4));
        ComposeLambdas.actionLambdaC = ComposableLambdaKt.composableLambdaInstance(-1409829634, false, new ScreenSectionLambda2(5));
        ComposeLambdas.actionLambdaB = ComposableLambdaKt.composableLambdaInstance(-1105262752, false, new ScreenSectionLambda2(6));
    }

    public static Function2 getActionLambdaA() {
        return ComposeLambdas.actionLambdaA;
    }

    public static Function2 getActionLambdaB() {
        return ComposeLambdas.actionLambdaB;
    }

    public static Function2 getActionLambdaC() {
        return ComposeLambdas.actionLambdaC;
    }

    public static Function2 getActionLambdaD() {
        return ComposeLambdas.actionLambdaD;
    }

    public static Function2 getActionLambdaE() {
        return ComposeLambdas.actionLambdaE;
    }

    /** The chat top bar's title ("Chat de Viaje", ScreenSectionLambda2(2)) under the name DispatchContent reads it by. */
    public static Function2 topBarTitle() {
        return ComposeLambdas.actionLambdaE;
    }

    public static Function2 getActionLambdaF() {
        return ComposeLambdas.actionLambdaF;
    }

    public static Function3 getActionLambdaG() {
        return ComposeLambdas.actionLambdaG;
    }

    public static Function2 getActionLambdaH() {
        return ComposeLambdas.actionLambdaH;
    }

    public static Function3 getActionLambdaI() {
        return ComposeLambdas.actionLambdaI;
    }
}
