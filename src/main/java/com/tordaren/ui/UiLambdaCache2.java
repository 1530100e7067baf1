/*
 * Builds seven three-argument composable lambda instances at class load, each from LambdaFactory
 * with its own number and key, and returns them through letter getters.
 */
package com.tordaren.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class UiLambdaCache2 {
    public static final UiLambdaCache2 INSTANCE = new UiLambdaCache2();
    /**
     * Field lambdaN wraps LambdaFactory(N) for N from 0 to 6; each instance is created once and
     * shared.
     */
    private static Function3 lambda0 = ComposableLambdaKt.composableLambdaInstance(934718215, false, new LambdaFactory(0));
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1125919545, false, new LambdaFactory(1));
    private static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(58838394, false, new LambdaFactory(2));
    private static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1615012437, false, new LambdaFactory(3));
    private static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(898232340, false, new LambdaFactory(4));
    private static Function3 lambda5 = ComposableLambdaKt.composableLambdaInstance(1242795699, false, new LambdaFactory(5));
    private static Function3 lambda6 = ComposableLambdaKt.composableLambdaInstance(-1107416247, false, new LambdaFactory(6));

    /**
     * Getter letters do not match field order: a to g return lambda6, 1, 3, 5, 2, 4 and 0.
     */
    public static Function3 a() {
        return lambda6;
    }

    public static Function3 b() {
        return lambda1;
    }

    public static Function3 c() {
        return lambda3;
    }

    public static Function3 d() {
        return lambda5;
    }

    public static Function3 e() {
        return lambda2;
    }

    public static Function3 f() {
        return lambda4;
    }

    public static Function3 g() {
        return lambda0;
    }
}
