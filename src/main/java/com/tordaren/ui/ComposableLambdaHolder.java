package com.tordaren.ui;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaHolder INSTANCE = new ComposableLambdaHolder();

    private static wb.f_2 cachedLambda;

    static {
        // Built once at class load, so every getLambda call returns this same instance.
        ComposableSlot builder = new ComposableSlot(1);
        cachedLambda = new v1.a_2(-809565426, builder, false);
    }

    public static wb.f_2 getLambda() {
        return cachedLambda;
    }
}
