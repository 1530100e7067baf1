package com.tordaren.ui;

/**
 * Holds four wrappers built once in the static block, so every getter returns the same instance on
 * every call.
 */
public final class ComposeLambdaCacheC {
    private static wb.e_2 screenSection9;
    private static wb.e_2 screenSection10;
    private static wb.e_2 screenSection11;
    private static wb.e_2 screenSection12;
    public static final ComposeLambdaCacheC INSTANCE = new ComposeLambdaCacheC();

    static {
        // Each ScreenSectionLambda2 index is paired with its own integer for v1.a_2. These fields
        // are only assigned here.
        ScreenSectionLambda2 section9 = new ScreenSectionLambda2(9);
        screenSection9 = new v1.a_2(-1408215166, section9, false);
        ScreenSectionLambda2 section10 = new ScreenSectionLambda2(10);
        screenSection10 = new v1.a_2(-689537369, section10, false);
        ScreenSectionLambda2 section11 = new ScreenSectionLambda2(11);
        screenSection11 = new v1.a_2(1063877982, section11, false);
        ScreenSectionLambda2 section12 = new ScreenSectionLambda2(12);
        screenSection12 = new v1.a_2(1073648543, section12, false);
    }

    public static wb.e_2 getScreenSection9() {
        return screenSection9;
    }

    public static wb.e_2 getScreenSection12() {
        return screenSection12;
    }

    public static wb.e_2 getScreenSection10() {
        return screenSection10;
    }

    public static wb.e_2 getScreenSection11() {
        return screenSection11;
    }
}
