/*
 * Caches one ButtonSlotLambda and two TripScreenLambda2 instances, each created with a fixed
 * integer argument. The static initializer wraps each of them once in composableLambdaInstance
 * under a distinct integer key. The getters only return the stored private static fields, so every
 * caller shares the same three lambda objects.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaCacheD {
    private static Function2 tripScreen16;
    private static Function3 buttonSlot1;
    private static Function2 tripScreen15;
    public static final ComposeLambdaCacheD INSTANCE = new ComposeLambdaCacheD();

    static {
        ButtonSlotLambda buttonSlot = new ButtonSlotLambda(1);
        buttonSlot1 = ComposableLambdaKt.composableLambdaInstance(1759221870, false, buttonSlot);
        TripScreenLambda2 screen15 = new TripScreenLambda2(15);
        tripScreen15 = ComposableLambdaKt.composableLambdaInstance(263608701, false, screen15);
        TripScreenLambda2 screen16 = new TripScreenLambda2(16);
        tripScreen16 = ComposableLambdaKt.composableLambdaInstance(-522248219, false, screen16);
    }

    public static Function2 getTripScreen16() {
        return tripScreen16;
    }

    public static Function3 getButtonSlot1() {
        return buttonSlot1;
    }

    public static Function2 getTripScreen15() {
        return tripScreen15;
    }
}
