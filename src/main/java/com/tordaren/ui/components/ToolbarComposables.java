package com.tordaren.ui.components;

public final class ToolbarComposables {
    public static final ToolbarComposables INSTANCE = new ToolbarComposables();
    /**
     * A single shared instance is created at class load and wraps AuthScreenLambdas(2).
     */
    private static wb.e_2 toolbarLambda = new v1.a_2(-1744879165, new AuthScreenLambdas(2), false);

    public static wb.e_2 getToolbarLambda() {
        return toolbarLambda;
    }
}
