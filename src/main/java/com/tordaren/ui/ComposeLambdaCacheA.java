/*
 * Holds five Compose content lambdas that are built once, when the class is first loaded, and
 * handed out through static getters. The static block creates each ScreenSectionLambda2,
 * ComposeContentLambda4 or ImageSlotContent instance with an integer argument. It then wraps each
 * one in ComposableLambdaKt.composableLambdaInstance under its own fixed integer key and stores
 * the result in a private static field. Only that block assigns the fields, so every getter call
 * returns the same object, and composables receive identical lambdas on each recomposition instead
 * of new allocations.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeLambdaCacheA {
    private static Function2 screenSection7;
    private static Function3 composeContent12;
    private static Function3 composeContent11;
    private static Function4 imageSlotContent;
    private static Function2 screenSection8;
    public static final ComposeLambdaCacheA INSTANCE = new ComposeLambdaCacheA();

    static {
        ScreenSectionLambda2 section7 = new ScreenSectionLambda2(7);
        screenSection7 = ComposableLambdaKt.composableLambdaInstance(-521930575, false, section7);
        ComposeContentLambda4 content11 = new ComposeContentLambda4(11);
        composeContent11 = ComposableLambdaKt.composableLambdaInstance(229700356, false, content11);
        ComposeContentLambda4 content12 = new ComposeContentLambda4(12);
        composeContent12 = ComposableLambdaKt.composableLambdaInstance(-1970224409, false, content12);
        ImageSlotContent imageSlot = new ImageSlotContent(0);
        imageSlotContent = ComposableLambdaKt.composableLambdaInstance(896730781, false, imageSlot);
        ScreenSectionLambda2 section8 = new ScreenSectionLambda2(8);
        screenSection8 = ComposableLambdaKt.composableLambdaInstance(233295596, false, section8);
    }

    public static Function2 getScreenSection7() {
        return screenSection7;
    }

    public static Function2 getScreenSection8() {
        return screenSection8;
    }

    public static Function4 getImageSlotContent() {
        return imageSlotContent;
    }

    public static Function3 getComposeContent12() {
        return composeContent12;
    }

    public static Function3 getComposeContent11() {
        return composeContent11;
    }
}
