package com.tordaren.ui;

/**
 * Both holders are built once in the static initializer. The getters return the same instances on
 * every call.
 */
public final class LambdaCache2 {
    public static final LambdaCache2 INSTANCE;
    private static wb.f_2 cachedLambdaOne;
    private static wb.f_2 cachedLambdaTwo;

    static {
        LambdaCache2 lambdaCache2 = new LambdaCache2();
        INSTANCE = lambdaCache2;
        LambdaFactory factory = new LambdaFactory(7);
        cachedLambdaOne = new v1.a_2(-1009522346, factory, false);
        LambdaFactory factory1 = new LambdaFactory(8);
        cachedLambdaTwo = new v1.a_2(-1210593320, factory1, false);
    }

    public static wb.f_2 cachedLambdaOne() {
        return cachedLambdaOne;
    }

    public static wb.f_2 cachedLambdaTwo() {
        return cachedLambdaTwo;
    }
}
