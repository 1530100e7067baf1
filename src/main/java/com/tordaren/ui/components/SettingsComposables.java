package com.tordaren.ui.components;

public final class SettingsComposables {
    public static final SettingsComposables INSTANCE = new SettingsComposables();
    /**
     * Both wrappers are built once at class load, from AuthScreenLambdas(1) and
     * ComponentSlotLambda(2), and shared by all callers.
     */
    private static wb.e_2 buttonLambda = new v1.a_2(-1844333368, new AuthScreenLambdas(1), false);
    private static wb.f_2 rowLambda = new v1.a_2(2081178459, new ComponentSlotLambda(2), false);

    public static wb.e_2 getButtonLambda() {
        return buttonLambda;
    }

    public static wb.f_2 getRowLambda() {
        return rowLambda;
    }
}
