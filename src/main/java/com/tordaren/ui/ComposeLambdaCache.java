package com.tordaren.ui;

/**
 * Singleton holding three v1.a_2 instances created once at class load. Each getter always returns
 * the same object.
 */
public final class ComposeLambdaCache {
    public static final ComposeLambdaCache INSTANCE = new ComposeLambdaCache();
    private static wb.e_2 dialogLambda = new v1.a_2(-129948590, new ScreenSectionLambda2(18), false);
    private static wb.e_2 overlayLambda = new v1.a_2(-1226728364, new ScreenSectionLambda2(19), false);
    private static wb.f_2 sheetLambda = new v1.a_2(-1621400579, new LambdaFactory(17), false);

    public static wb.e_2 getOverlayLambda() {
        return overlayLambda;
    }

    public static wb.e_2 getDialogLambda() {
        return dialogLambda;
    }

    public static wb.f_2 getSheetLambda() {
        return sheetLambda;
    }
}
