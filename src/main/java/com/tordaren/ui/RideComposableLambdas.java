package com.tordaren.ui;

/**
 * Both lambdas are built once when the class loads, and the getters return those same instances on
 * every call.
 */
public final class RideComposableLambdas {
    public static final RideComposableLambdas INSTANCE = new RideComposableLambdas();
    private static wb.f_2 rideLambdaF;
    private static wb.e_2 rideLambdaE;

    static {
        rideLambdaE = new v1.a_2(2036029568, new SettingsSlotContent(8), false);
        rideLambdaF = new v1.a_2(-1032270014, new ComposableContentLambda(23), false);
    }

    public static wb.f_2 getRideLambdaF() {
        return rideLambdaF;
    }

    public static wb.e_2 getRideLambdaE() {
        return rideLambdaE;
    }
}
