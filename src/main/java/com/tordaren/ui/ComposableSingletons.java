/*
 * Holds seven Function3 instances for the UI that are built once, when the class is first loaded,
 * and handed out by static getters. The static block builds each one by passing v1.A_2Kt.a_2 a
 * fixed integer key, a new ComposableContentLambda with its own branch number (18 through 24) and
 * false, and stores the result.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    private static Function3 lambdaG;
    private static Function3 lambdaE;
    private static Function3 lambdaF;
    private static Function3 lambdaD;
    private static Function3 lambdaA;
    private static Function3 lambdaC;
    private static Function3 lambdaB;
    
    static {
        // Fields are created in the order G, E, F, D, A, C, B rather than by letter; each key and
        // branch number belongs to its own field, so moving a line must keep that pair together.
        lambdaG = v1.A_2Kt.a_2(972217397, new ComposableContentLambda(18), 
                                          false);
        lambdaE = v1.A_2Kt.a_2(1748283986, new ComposableContentLambda(19), 
                                          false);
        lambdaF = v1.A_2Kt.a_2(513323393, new ComposableContentLambda(20), 
                                          false);
        lambdaD = v1.A_2Kt.a_2(1436900842, new ComposableContentLambda(21), 
                                          false);
        lambdaA = v1.A_2Kt.a_2(-1841846327, new ComposableContentLambda(22), 
                                          false);
        lambdaC = v1.A_2Kt.a_2(1335917811, new ComposableContentLambda(23), 
                                          false);
        lambdaB = v1.A_2Kt.a_2(1297929959, new ComposableContentLambda(24), 
                                          false);
    }

    /**
     * Each getter returns the stored field itself, so repeated calls give the same instance rather
     * than a new lambda.
     */
    public static Function3 getLambdaA() {
        return lambdaA;
    }

    public static Function3 getLambdaB() {
        return lambdaB;
    }

    public static Function3 getLambdaC() {
        return lambdaC;
    }

    public static Function3 getLambdaD() {
        return lambdaD;
    }

    public static Function3 getLambdaE() {
        return lambdaE;
    }

    public static Function3 getLambdaF() {
        return lambdaF;
    }

    public static Function3 getLambdaG() {
        return lambdaG;
    }
}
