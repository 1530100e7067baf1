package com.tordaren.ui;

/**
 * Each getter returns the instance built once in the static initializer, so every call yields the
 * same object.
 */
public final class ComposableLambdaCache2 {
    public static final ComposableLambdaCache2 INSTANCE;
    private static wb.f_2 lambda$1464364592;
    private static wb.f_2 lambda$978809531;
    private static wb.f_2 _lambda$_1953671107;

    static {
        ComposableLambdaCache2 composeLambda = new ComposableLambdaCache2();
        INSTANCE = composeLambda;
        wb.f_2 lambda1464364592 = new v1.a_2(1464364592, new ButtonSlotLambda(15), false);
        lambda$1464364592 = lambda1464364592;
        wb.f_2 lambda978809531 = new v1.a_2(978809531, new ButtonSlotLambda(16), false);
        lambda$978809531 = lambda978809531;
        // Unlike the other two, this key is negative: -1953671107.
        wb.f_2 lambda1953671107 = new v1.a_2(-1953671107, new ButtonSlotLambda(17), false);
        _lambda$_1953671107 = lambda1953671107;
    }

    public static wb.f_2 getHeaderAction() {
        return lambda$1464364592;
    }

    public static wb.f_2 getFooterAction() {
        return lambda$978809531;
    }

    public static wb.f_2 getBackgroundAction() {
        return _lambda$_1953671107;
    }
}
