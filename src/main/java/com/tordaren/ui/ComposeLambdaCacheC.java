/*
 * Caches four ScreenSectionLambda2 instances, built with the arguments 9 to 12. The static
 * initializer wraps each one once with ComposableLambdaKt.composableLambdaInstance under its own
 * fixed integer key. Only the static block assigns the private fields, so each getter returns one
 * shared object. Compose therefore receives an identical lambda on every call rather than a fresh
 * one per recomposition.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaCacheC {
    private static Function2 screenSection9;
    private static Function2 screenSection10;
    private static Function2 screenSection11;
    private static Function2 screenSection12;
    public static final ComposeLambdaCacheC INSTANCE = new ComposeLambdaCacheC();

    static {
        ScreenSectionLambda2 section9 = new ScreenSectionLambda2(9);
        screenSection9 = ComposableLambdaKt.composableLambdaInstance(-1408215166, false, section9);
        ScreenSectionLambda2 section10 = new ScreenSectionLambda2(10);
        screenSection10 = ComposableLambdaKt.composableLambdaInstance(-689537369, false, section10);
        ScreenSectionLambda2 section11 = new ScreenSectionLambda2(11);
        screenSection11 = ComposableLambdaKt.composableLambdaInstance(1063877982, false, section11);
        ScreenSectionLambda2 section12 = new ScreenSectionLambda2(12);
        screenSection12 = ComposableLambdaKt.composableLambdaInstance(1073648543, false, section12);
    }

    public static Function2 getScreenSection9() {
        return screenSection9;
    }

    public static Function2 getScreenSection12() {
        return screenSection12;
    }

    public static Function2 getScreenSection10() {
        return screenSection10;
    }

    public static Function2 getScreenSection11() {
        return screenSection11;
    }
}
