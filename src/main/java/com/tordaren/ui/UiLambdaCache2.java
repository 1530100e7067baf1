package com.tordaren.ui;

/**
 * Each lambda is built once at class load; the accessors hand out the same instance every time.
 * Accessor letters do not follow field numbers: a returns lambda6 and g returns lambda0.
 */
public final class UiLambdaCache2 {
    public static final UiLambdaCache2 INSTANCE = new UiLambdaCache2();
    private static wb.f_2 lambda0 = new v1.a_2(934718215, new LambdaFactory(0), false);
    private static wb.f_2 lambda1 = new v1.a_2(-1125919545, new LambdaFactory(1), false);
    private static wb.f_2 lambda2 = new v1.a_2(58838394, new LambdaFactory(2), false);
    private static wb.f_2 lambda3 = new v1.a_2(-1615012437, new LambdaFactory(3), false);
    private static wb.f_2 lambda4 = new v1.a_2(898232340, new LambdaFactory(4), false);
    private static wb.f_2 lambda5 = new v1.a_2(1242795699, new LambdaFactory(5), false);
    private static wb.f_2 lambda6 = new v1.a_2(-1107416247, new LambdaFactory(6), false);

    public static wb.f_2 a() {
        return lambda6;
    }

    public static wb.f_2 b() {
        return lambda1;
    }

    public static wb.f_2 c() {
        return lambda3;
    }

    public static wb.f_2 d() {
        return lambda5;
    }

    public static wb.f_2 e() {
        return lambda2;
    }

    public static wb.f_2 f() {
        return lambda4;
    }

    public static wb.f_2 g() {
        return lambda0;
    }
}
