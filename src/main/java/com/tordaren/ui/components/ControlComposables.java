package com.tordaren.ui.components;

public final class ControlComposables {
    public static final ControlComposables INSTANCE = new ControlComposables();
    private static wb.g_2 dismissLambda;
    private static wb.f_2 controlLambda = new v1.a_2(1643466181, new ComponentSlotLambda(3), false);

    static {
        // Static parts run in text order, so controlLambda is assigned first and dismissLambda
        // second, each once.
        AsyncImageSlot asyncImageSlot = new AsyncImageSlot();
        dismissLambda = new v1.a_2(1784192623, asyncImageSlot, false);
    }

    public static wb.f_2 getControlLambda() {
        return controlLambda;
    }

    public static wb.g_2 getDismissLambda() {
        return dismissLambda;
    }
}
