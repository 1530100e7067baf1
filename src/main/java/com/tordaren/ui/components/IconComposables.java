package com.tordaren.ui.components;

public final class IconComposables {
    public static final IconComposables INSTANCE = new IconComposables();
    /**
     * Both slot lambdas are created once at class load and shared. They differ only in the index
     * given to ComponentSlotLambda.
     */
    private static wb.f_2 headerLambda = new v1.a_2(-2017865505, new ComponentSlotLambda(0), false);
    private static wb.f_2 footerLambda = new v1.a_2(2067582636, new ComponentSlotLambda(1), false);

    public static wb.f_2 getHeaderLambda() {
        return headerLambda;
    }

    public static wb.f_2 getFooterLambda() {
        return footerLambda;
    }
}
