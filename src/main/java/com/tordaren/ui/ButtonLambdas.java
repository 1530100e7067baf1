package com.tordaren.ui;

/**
 * Holds four wrappers built once when the class loads. Each getter returns that same shared
 * instance every time.
 */
public final class ButtonLambdas {
    public static final ButtonLambdas INSTANCE = new ButtonLambdas();
    /**
     * The SettingsSlotContent indexes 0 to 2 here and 3 in ComposableLambdas never repeat.
     */
    private static wb.e_2 lambdaF = new v1.a_2(-225164677, new SettingsSlotContent(0), false);
    private static wb.e_2 lambdaG = new v1.a_2(974062204, new SettingsSlotContent(1), false);
    private static wb.f_2 lambdaH = new v1.a_2(-1426052815, new ComposableContentLambda(11), false);
    private static wb.e_2 lambdaI = new v1.a_2(-1607102582, new SettingsSlotContent(2), false);

    public static wb.e_2 getLambdaF() {
        return lambdaF;
    }

    public static wb.e_2 getLambdaG() {
        return lambdaG;
    }

    public static wb.f_2 getLambdaH() {
        return lambdaH;
    }

    public static wb.e_2 getLambdaI() {
        return lambdaI;
    }
}
