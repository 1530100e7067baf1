/*
 * Creates six composable lambdas once, when the class loads, and returns the same instance from
 * each static getter on every call. Five are three-argument lambdas wrapping
 * ComposableContentLambda with indices 12 to 16, and one is a two-argument lambda wrapping
 * SettingsSlotContent index 3. Each is made with a fixed key and with the tracked argument false.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();
    private static Function3 lambdaA = ComposableLambdaKt.composableLambdaInstance(-1164538062, false, new ComposableContentLambda(12));
    private static Function3 lambdaB = ComposableLambdaKt.composableLambdaInstance(-1782481727, false, new ComposableContentLambda(13));
    private static Function3 lambdaC = ComposableLambdaKt.composableLambdaInstance(1732393353, false, new ComposableContentLambda(14));
    /**
     * Its constructor index is the only thing that sets this content object apart from others
     * built from the same class.
     */
    private static Function2 lambdaD = ComposableLambdaKt.composableLambdaInstance(-1607086636, false, new SettingsSlotContent(3));
    private static Function3 lambdaE = ComposableLambdaKt.composableLambdaInstance(933473858, false, new ComposableContentLambda(15));
    private static Function3 lambdaF = ComposableLambdaKt.composableLambdaInstance(-1279628219, false, new ComposableContentLambda(16));

    public static Function3 getLambdaA() {
        return lambdaA;
    }

    public static Function3 getLambdaB() {
        return lambdaB;
    }

    public static Function3 getLambdaC() {
        return lambdaC;
    }

    public static Function2 getLambdaD() {
        return lambdaD;
    }

    public static Function3 getLambdaE() {
        return lambdaE;
    }

    public static Function3 getLambdaF() {
        return lambdaF;
    }
}
