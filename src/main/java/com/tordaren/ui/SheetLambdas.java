/*
 * Creates four composable lambdas when the class loads and returns the same instance from each
 * static getter on every call. Two are three-argument lambdas over ButtonSlotLambda indices 23 and
 * 24, and two are two-argument lambdas over ScreenContentLambda indices 21 and 22, each made with
 * a fixed key and tracked set to false.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SheetLambdas {
    public static final SheetLambdas INSTANCE = new SheetLambdas();
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(238291014, false, new ButtonSlotLambda(23));
    private static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1699941884, false, new ButtonSlotLambda(24));
    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1207849077, false, new ScreenContentLambda(21));
    private static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1579213127, false, new ScreenContentLambda(22));

    public static Function3 getLambda1() {
        return lambda1;
    }

    public static Function3 getLambda2() {
        return lambda2;
    }

    public static Function2 getLambda3() {
        return lambda3;
    }

    public static Function2 getLambda4() {
        return lambda4;
    }
}
