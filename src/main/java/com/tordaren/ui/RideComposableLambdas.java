/*
 * Holds two composable lambdas that are created once in the static initializer. One wraps
 * SettingsSlotContent(8) and the other wraps ComposableContentLambda(23). The getters return those
 * same instances on every call, so all callers share one object per slot.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RideComposableLambdas {
    public static final RideComposableLambdas INSTANCE = new RideComposableLambdas();
    private static Function3 rideLambdaF;
    private static Function2 rideLambdaE;

    static {
        rideLambdaE = ComposableLambdaKt.composableLambdaInstance(2036029568, false, new SettingsSlotContent(8));
        rideLambdaF = ComposableLambdaKt.composableLambdaInstance(-1032270014, false, new ComposableContentLambda(23));
    }

    public static Function3 getRideLambdaF() {
        return rideLambdaF;
    }

    public static Function2 getRideLambdaE() {
        return rideLambdaE;
    }
}
