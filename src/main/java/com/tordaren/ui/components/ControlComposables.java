/*
 * Holds two composable lambdas, each built once during class loading. One wraps
 * ComponentSlotLambda variant 3, the other a new AsyncImageSlot, and the getters return them.
 */
package com.tordaren.ui.components;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

public final class ControlComposables {
    public static final ControlComposables INSTANCE = new ControlComposables();
    private static Function4 dismissLambda;
    private static Function3 controlLambda = ComposableLambdaKt.composableLambdaInstance(1643466181, false, new ComponentSlotLambda(3));

    static {
        // This static block runs after controlLambda's field initializer, so both lambdas exist
        // before any getter can be called.
        AsyncImageSlot asyncImageSlot = new AsyncImageSlot();
        dismissLambda = ComposableLambdaKt.composableLambdaInstance(1784192623, false, asyncImageSlot);
    }

    public static Function3 getControlLambda() {
        return controlLambda;
    }

    public static Function4 getDismissLambda() {
        return dismissLambda;
    }
}
