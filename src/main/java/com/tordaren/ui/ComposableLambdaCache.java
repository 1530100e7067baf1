/*
 * Builds five Compose composable lambda instances once, at class initialisation, and hands them
 * out through static getters, so every caller gets the same objects. Two take three arguments and
 * are built from ComposeContentLambda4 with selectors 15 and 16. Three take two arguments and are
 * built from ScreenSectionLambda2 with selectors 15, 16 and 17. Each is registered under its own
 * fixed key with tracking off.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaCache {
    public static final ComposableLambdaCache INSTANCE = new ComposableLambdaCache();
    private static Function3 factoryA;
    private static Function2 effectB;
    private static Function2 effectC;
    private static Function2 effectD;
    private static Function3 factoryE;

    static {
        ComposeContentLambda4 contentFactoryA = new ComposeContentLambda4(15);
        factoryA = ComposableLambdaKt.composableLambdaInstance(1241517143, false, contentFactoryA);

        ScreenSectionLambda2 sectionEffectB = new ScreenSectionLambda2(15);
        Function2 effect = ComposableLambdaKt.composableLambdaInstance(-1751292647, false, sectionEffectB);
        effectB = effect;

        // The local is reused for each new ScreenSectionLambda2, but every instance is wrapped
        // before the next assignment, so the fields hold distinct lambdas.
        sectionEffectB = new ScreenSectionLambda2(16);
        Function2 effect2 = ComposableLambdaKt.composableLambdaInstance(-860218025, false, sectionEffectB);
        effectC = effect2;

        sectionEffectB = new ScreenSectionLambda2(17);
        Function2 effect22 = ComposableLambdaKt.composableLambdaInstance(-1612316876, false, sectionEffectB);
        effectD = effect22;

        ComposeContentLambda4 contentFactoryE = new ComposeContentLambda4(16);
        Function3 factoryE = ComposableLambdaKt.composableLambdaInstance(1800812748, false, contentFactoryE);
        ComposableLambdaCache.factoryE = factoryE;
    }

    /**
     * Getter letters don't follow field order: a returns selector 17, b returns 15 and c returns
     * 16.
     */
    public static Function2 a() {
        return effectD;
    }

    public static Function2 b() {
        return effectB;
    }

    public static Function2 c() {
        return effectC;
    }

    public static Function3 d() {
        return factoryA;
    }

    public static Function3 e() {
        return factoryE;
    }
}
