package com.tordaren.ui;

/**
 * Same pattern as ComposableSingletons. Three wb.e_2 are built from ComposableBodyLambda 5 to 7,
 * each created once and shared.
 */
public final class ScreenComposables {
    public static final ScreenComposables INSTANCE = new ScreenComposables();
    private static wb.e_2 lambdaD;
    private static wb.e_2 lambdaC;
    private static wb.e_2 lambdaA;
    private static wb.f_2 lambdaB;
    
    static {
        lambdaD = new v1.a_2(1602090471, new ComposableBodyLambda(5), 
                                          false);
        lambdaC = new v1.a_2(-1806951801, new ComposableBodyLambda(6), 
                                          false);
        lambdaA = new v1.a_2(-1524004763, new ComposableBodyLambda(7), 
                                          false);
        // lambdaB alone is a wb.f_2, built from ComposableScopeLambda 14, so its getter returns a
        // different type.
        lambdaB = new v1.a_2(-1550773919, new ComposableScopeLambda(14), 
                                          false);
    }

    public static wb.e_2 getLambdaA() {
        return lambdaA;
    }

    public static wb.f_2 getLambdaB() {
        return lambdaB;
    }

    public static wb.e_2 getLambdaC() {
        return lambdaC;
    }

    public static wb.e_2 getLambdaD() {
        return lambdaD;
    }
}
