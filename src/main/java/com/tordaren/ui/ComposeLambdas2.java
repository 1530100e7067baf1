package com.tordaren.ui;

/**
 * All four holders are built once in the static initializer, and each getter returns the same
 * instance every time. cachedLambdaOne is typed wb.e_2, while the other three are wb.f_2.
 */
public final class ComposeLambdas2 {
    public static final ComposeLambdas2 INSTANCE;
    private static wb.e_2 cachedLambdaOne;
    private static wb.f_2 cachedLambdaTwo;
    private static wb.f_2 cachedLambdaThree;
    private static wb.f_2 cachedLambdaFour;

    static {
        ComposeLambdas2 composeLambdas2 = new ComposeLambdas2();
        INSTANCE = composeLambdas2;
        // Each holder wraps a factory built with its own integer together with its own key.
        LambdaFactoryA factoryA = new LambdaFactoryA(10);
        cachedLambdaOne = new v1.a_2(-1536573678, factoryA, false);
        LambdaFactoryB factoryB = new LambdaFactoryB(25);
        cachedLambdaTwo = new v1.a_2(1443111463, factoryB, false);
        LambdaFactoryB factoryB1 = new LambdaFactoryB(26);
        cachedLambdaThree = new v1.a_2(902887465, factoryB1, false);
        LambdaFactoryB factoryB3 = new LambdaFactoryB(27);
        cachedLambdaFour = new v1.a_2(-1523283148, factoryB3, false);
    }

    public static wb.f_2 cachedLambdaFour() {
        return cachedLambdaFour;
    }

    public static wb.e_2 cachedLambdaOne() {
        return cachedLambdaOne;
    }

    public static wb.f_2 cachedLambdaTwo() {
        return cachedLambdaTwo;
    }

    public static wb.f_2 cachedLambdaThree() {
        return cachedLambdaThree;
    }
}
