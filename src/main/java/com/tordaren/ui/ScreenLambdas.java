/*
 * Keeps five composable lambdas created once in the static initialiser. They wrap
 * TripScreenLambda2 variants 11, 12 and 13, ImageSlotContent variant 4 and ComposableSlot variant
 * 28. Their arities differ: A, B and E take two arguments, C takes three and D takes four, so each
 * getter declares its own Function type. Every getter returns the same instance on each call.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenLambdas {
    public static final ScreenLambdas INSTANCE = new ScreenLambdas();
    private static Function2 screenLambdaB;
    private static Function2 screenLambdaE;
    private static Function4 screenLambdaD;
    private static Function2 screenLambdaA;
    private static Function3 screenLambdaC;

    static {
        // Each key passed first is distinct, giving every lambda its own composition group; false
        // leaves it untracked.
        ScreenLambdas.screenLambdaB = ComposableLambdaKt.composableLambdaInstance(-22507531, false, new TripScreenLambda2(11));
        ScreenLambdas.screenLambdaE = ComposableLambdaKt.composableLambdaInstance(310793846, false, new TripScreenLambda2(12));
        ScreenLambdas.screenLambdaD = ComposableLambdaKt.composableLambdaInstance(2078751649, false, new ImageSlotContent(4));
        ScreenLambdas.screenLambdaA = ComposableLambdaKt.composableLambdaInstance(-1968185228, false, new TripScreenLambda2(13));
        ScreenLambdas.screenLambdaC = ComposableLambdaKt.composableLambdaInstance(1758278684, false, new ComposableSlot(28));
    }

    public static Function2 getScreenLambdaA() {
        return ScreenLambdas.screenLambdaA;
    }

    public static Function2 getScreenLambdaB() {
        return ScreenLambdas.screenLambdaB;
    }

    public static Function3 getScreenLambdaC() {
        return ScreenLambdas.screenLambdaC;
    }

    public static Function4 getScreenLambdaD() {
        return ScreenLambdas.screenLambdaD;
    }

    public static Function2 getScreenLambdaE() {
        return ScreenLambdas.screenLambdaE;
    }
}
