/*
 * Builds one composable lambda from ComposableSlot(1) in the static initializer. getLambda hands
 * that same instance to every caller instead of creating a new one.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaHolder INSTANCE = new ComposableLambdaHolder();

    private static Function3 cachedLambda;

    static {
        ComposableSlot builder = new ComposableSlot(1);
        cachedLambda = ComposableLambdaKt.composableLambdaInstance(-809565426, false, builder);
    }

    public static Function3 getLambda() {
        return cachedLambda;
    }
}
