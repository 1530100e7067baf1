package com.tordaren.ui;

/**
 * Six wrappers are built once at class load. Each getter returns the same shared instance.
 */
public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();
    /**
     * ComposableContentLambda indexes 12 to 16 follow the 11 used in ButtonLambdas, so no index
     * repeats.
     */
    private static wb.f_2 lambdaA = new v1.a_2(-1164538062, new ComposableContentLambda(12), false);
    private static wb.f_2 lambdaB = new v1.a_2(-1782481727, new ComposableContentLambda(13), false);
    private static wb.f_2 lambdaC = new v1.a_2(1732393353, new ComposableContentLambda(14), false);
    private static wb.e_2 lambdaD = new v1.a_2(-1607086636, new SettingsSlotContent(3), false);
    private static wb.f_2 lambdaE = new v1.a_2(933473858, new ComposableContentLambda(15), false);
    private static wb.f_2 lambdaF = new v1.a_2(-1279628219, new ComposableContentLambda(16), false);

    public static wb.f_2 getLambdaA() {
        return lambdaA;
    }

    public static wb.f_2 getLambdaB() {
        return lambdaB;
    }

    public static wb.f_2 getLambdaC() {
        return lambdaC;
    }

    public static wb.e_2 getLambdaD() {
        return lambdaD;
    }

    public static wb.f_2 getLambdaE() {
        return lambdaE;
    }

    public static wb.f_2 getLambdaF() {
        return lambdaF;
    }
}
