package com.tordaren.ui.components;

public final class ButtonComposables {
    public static final ButtonComposables INSTANCE = new ButtonComposables();
    /**
     * Created once at class load, so every getComposable call returns this same shared instance.
     */
    private static wb.e_2 composable = new v1.a_2(2131066372, new AuthScreenLambdas(0), false);

    public static wb.e_2 getComposable() {
        return composable;
    }
}
