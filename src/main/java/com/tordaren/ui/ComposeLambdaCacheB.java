/*
 * Caches three Compose content lambdas: a TripScreenLambda2, a ComposableSlot and a
 * ButtonSlotLambda, each built with a fixed integer argument. The static initializer wraps each of
 * them once with composableLambdaInstance under a fixed key. The getters only read these private
 * static fields, so repeated calls hand back the same instance for the life of the class.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaCacheB {
    private static Function3 composableSlot29;
    private static Function2 tripScreen14;
    private static Function3 buttonSlot0;
    public static final ComposeLambdaCacheB INSTANCE = new ComposeLambdaCacheB();

    static {
        TripScreenLambda2 tripScreen = new TripScreenLambda2(14);
        tripScreen14 = ComposableLambdaKt.composableLambdaInstance(171531870, false, tripScreen);
        ComposableSlot slot = new ComposableSlot(29);
        composableSlot29 = ComposableLambdaKt.composableLambdaInstance(-17577016, false, slot);
        ButtonSlotLambda buttonSlot = new ButtonSlotLambda(0);
        buttonSlot0 = ComposableLambdaKt.composableLambdaInstance(318738523, false, buttonSlot);
    }

    public static Function2 getTripScreen14() {
        return tripScreen14;
    }

    public static Function3 getComposableSlot29() {
        return composableSlot29;
    }

    public static Function3 getButtonSlot0() {
        return buttonSlot0;
    }
}
