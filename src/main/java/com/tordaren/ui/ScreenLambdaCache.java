/*
 * Creates a fixed set of composable lambda instances once, when the class is first loaded, and
 * hands them out through single-letter and named static getters. Five take two arguments and six
 * take three; each wraps a LambdaFactoryA or LambdaFactoryB built with its own number. Repeated
 * calls to a getter return the same instance.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenLambdaCache {
    /**
     * The singleton has no state of its own; all lambdas live in static fields shared by every
     * caller.
     */
    public static final ScreenLambdaCache INSTANCE = new ScreenLambdaCache();
    /**
     * Each instance is created with its own integer key passed to composableLambdaInstance, and
     * the factory number matches the field name, so lambda3 wraps LambdaFactoryA(3).
     */
    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-593828399, false, new LambdaFactoryA(3));
    private static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1267494871, false, new LambdaFactoryA(4));
    private static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-974629427, false, new LambdaFactoryA(5));
    private static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-1480610105, false, new LambdaFactoryA(6));
    private static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(1329093173, false, new LambdaFactoryA(7));
    /**
     * From here the fields are Function3 instances built on LambdaFactoryB, numbered 17 to 22.
     */
    private static Function3 lambda17 = ComposableLambdaKt.composableLambdaInstance(-1645222068, false, new LambdaFactoryB(17));
    private static Function3 lambda18 = ComposableLambdaKt.composableLambdaInstance(1989145798, false, new LambdaFactoryB(18));
    private static Function3 lambda19 = ComposableLambdaKt.composableLambdaInstance(-1942355000, false, new LambdaFactoryB(19));
    private static Function3 lambda20 = ComposableLambdaKt.composableLambdaInstance(1459589617, false, new LambdaFactoryB(20));
    private static Function3 lambda21 = ComposableLambdaKt.composableLambdaInstance(871912336, false, new LambdaFactoryB(21));
    private static Function3 lambda22 = ComposableLambdaKt.composableLambdaInstance(-1753266, false, new LambdaFactoryB(22));

    /**
     * The getter letters do not follow field order: a, b, f, g and h return lambda4, lambda6,
     * lambda3, lambda5 and lambda7, while c, d, e, i, j and k return lambda17, 22, 19, 20, 18 and
     * 21.
     */
    public static Function2 a() {
        return lambda4;
    }

    public static Function2 b() {
        return lambda6;
    }

    public static Function3 c() {
        return lambda17;
    }

    public static Function3 d() {
        return lambda22;
    }

    public static Function3 e() {
        return lambda19;
    }

    public static Function2 f() {
        return lambda3;
    }

    public static Function2 g() {
        return lambda5;
    }

    public static Function2 h() {
        return lambda7;
    }

    public static Function3 i() {
        return lambda20;
    }

    public static Function3 j() {
        return lambda18;
    }

    public static Function3 k() {
        return lambda21;
    }

    /** The same lambda as k(), under the name DispatchContent calls. */
    public static Function3 getLambda21() {
        return lambda21;
    }

    /** ComposableLambdas2's lambda of key -2146089126, under the name ScreenLambda2 calls it here. */
    public static Function3 getLambda2146089126() {
        return ComposableLambdas2.getLambda2146089126();
    }

    /** ComposableLambdas2's lambda of key -1317103483, under the name ScreenLambda2 calls it here. */
    public static Function3 getLambda1317103483() {
        return ComposableLambdas2.getLambda1317103483();
    }

    /** The same lambda as c(), under the name ScreenLambda2 calls. */
    public static Function3 getLambda17() {
        return lambda17;
    }
}
