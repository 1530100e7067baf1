package com.tordaren.ui;

/**
 * Holds five wrappers built once in the static block. Each getter returns the same instance on
 * every call.
 */
public final class ComposeLambdaCacheA {
    private static wb.e_2 screenSection7;
    private static wb.f_2 composeContent12;
    private static wb.f_2 composeContent11;
    private static wb.g_2 imageSlotContent;
    private static wb.e_2 screenSection8;
    public static final ComposeLambdaCacheA INSTANCE = new ComposeLambdaCacheA();

    static {
        // Each v1.a_2 gets its own integer and a lambda built with its own index. These fields are
        // non-final, but only this block assigns them.
        ScreenSectionLambda2 section7 = new ScreenSectionLambda2(7);
        screenSection7 = new v1.a_2(-521930575, section7, false);
        ComposeContentLambda4 content11 = new ComposeContentLambda4(11);
        composeContent11 = new v1.a_2(229700356, content11, false);
        ComposeContentLambda4 content12 = new ComposeContentLambda4(12);
        composeContent12 = new v1.a_2(-1970224409, content12, false);
        ImageSlotContent imageSlot = new ImageSlotContent(0);
        imageSlotContent = new v1.a_2(896730781, imageSlot, false);
        ScreenSectionLambda2 section8 = new ScreenSectionLambda2(8);
        screenSection8 = new v1.a_2(233295596, section8, false);
    }

    public static wb.e_2 getScreenSection7() {
        return screenSection7;
    }

    public static wb.e_2 getScreenSection8() {
        return screenSection8;
    }

    public static wb.g_2 getImageSlotContent() {
        return imageSlotContent;
    }

    public static wb.f_2 getComposeContent12() {
        return composeContent12;
    }

    public static wb.f_2 getComposeContent11() {
        return composeContent11;
    }
}
