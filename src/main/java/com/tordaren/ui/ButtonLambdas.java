/*
 * Creates four composable lambdas once, when the class loads, each wrapping a SettingsSlotContent
 * or ComposableContentLambda built with its own constructor index, and returns them through static
 * getters. getLambdaSaveButton and getLambdaCancelButton return the very same instances as
 * getLambdaF and getLambdaG, so callers using either name share one lambda object.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ButtonLambdas {
    public static final ButtonLambdas INSTANCE = new ButtonLambdas();
    private static Function2 lambdaF = ComposableLambdaKt.composableLambdaInstance(-225164677, false, new SettingsSlotContent(0));
    private static Function2 lambdaG = ComposableLambdaKt.composableLambdaInstance(974062204, false, new SettingsSlotContent(1));
    /**
     * This is the only three-argument lambda here, while the others take two.
     */
    private static Function3 lambdaH = ComposableLambdaKt.composableLambdaInstance(-1426052815, false, new ComposableContentLambda(11));
    private static Function2 lambdaI = ComposableLambdaKt.composableLambdaInstance(-1607102582, false, new SettingsSlotContent(2));

    public static Function2 getLambdaF() {
        return lambdaF;
    }

    public static Function2 getLambdaG() {
        return lambdaG;
    }

    public static Function3 getLambdaH() {
        return lambdaH;
    }

    public static Function2 getLambdaI() {
        return lambdaI;
    }

    /** The "Configuración" title (lambdaF), under the name ScreenLambda2 calls it. */
    public static Function2 getLambdaSaveButton() {
        return lambdaF;
    }

    /** The "Volver" back icon (lambdaG), under the name ScreenLambda2 calls it. */
    public static Function2 getLambdaCancelButton() {
        return lambdaG;
    }
}
