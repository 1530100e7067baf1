package com.tordaren.ui;

/**
 * Holds seven wb.f_2 instances, each built once when the class initialises. Every getter returns
 * that same instance on each call.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    private static wb.f_2 lambdaG;
    private static wb.f_2 lambdaE;
    private static wb.f_2 lambdaF;
    private static wb.f_2 lambdaD;
    private static wb.f_2 lambdaA;
    private static wb.f_2 lambdaC;
    private static wb.f_2 lambdaB;
    
    static {
        // Each v1.a_2 pairs a fixed int key with the ComposableContentLambda numbered 18 to 24.
        // The field letters do not follow that order: lambdaA uses 22 and lambdaB uses 24.
        lambdaG = new v1.a_2(972217397, new ComposableContentLambda(18), 
                                          false);
        lambdaE = new v1.a_2(1748283986, new ComposableContentLambda(19), 
                                          false);
        lambdaF = new v1.a_2(513323393, new ComposableContentLambda(20), 
                                          false);
        lambdaD = new v1.a_2(1436900842, new ComposableContentLambda(21), 
                                          false);
        lambdaA = new v1.a_2(-1841846327, new ComposableContentLambda(22), 
                                          false);
        lambdaC = new v1.a_2(1335917811, new ComposableContentLambda(23), 
                                          false);
        lambdaB = new v1.a_2(1297929959, new ComposableContentLambda(24), 
                                          false);
    }

    public static wb.f_2 getLambdaA() {
        return lambdaA;
    }

    public static wb.f_2 getLambdaB() {
        return lambdaB;
    }

    public static wb.f_2 getLambdaC() {
        return lambdaC;
    }

    public static wb.f_2 getLambdaD() {
        return lambdaD;
    }

    public static wb.f_2 getLambdaE() {
        return lambdaE;
    }

    public static wb.f_2 getLambdaF() {
        return lambdaF;
    }

    public static wb.f_2 getLambdaG() {
        return lambdaG;
    }
}
