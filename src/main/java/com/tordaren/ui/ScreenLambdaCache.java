package com.tordaren.ui;

/**
 * Lambdas are built once at class load. The wb.e_2 fields come from LambdaFactoryA and the wb.f_2
 * fields from LambdaFactoryB. Accessor letters do not follow field numbers: a returns lambda4, f
 * returns lambda3 and c returns lambda17. Check this mapping before reordering.
 */
public final class ScreenLambdaCache {
    public static final ScreenLambdaCache INSTANCE = new ScreenLambdaCache();
    private static wb.e_2 lambda3 = new v1.a_2(-593828399, new LambdaFactoryA(3), false);
    private static wb.e_2 lambda4 = new v1.a_2(-1267494871, new LambdaFactoryA(4), false);
    private static wb.e_2 lambda5 = new v1.a_2(-974629427, new LambdaFactoryA(5), false);
    private static wb.e_2 lambda6 = new v1.a_2(-1480610105, new LambdaFactoryA(6), false);
    private static wb.e_2 lambda7 = new v1.a_2(1329093173, new LambdaFactoryA(7), false);
    private static wb.f_2 lambda17 = new v1.a_2(-1645222068, new LambdaFactoryB(17), false);
    private static wb.f_2 lambda18 = new v1.a_2(1989145798, new LambdaFactoryB(18), false);
    private static wb.f_2 lambda19 = new v1.a_2(-1942355000, new LambdaFactoryB(19), false);
    private static wb.f_2 lambda20 = new v1.a_2(1459589617, new LambdaFactoryB(20), false);
    private static wb.f_2 lambda21 = new v1.a_2(871912336, new LambdaFactoryB(21), false);
    private static wb.f_2 lambda22 = new v1.a_2(-1753266, new LambdaFactoryB(22), false);

    public static wb.e_2 a() {
        return lambda4;
    }

    public static wb.e_2 b() {
        return lambda6;
    }

    public static wb.f_2 c() {
        return lambda17;
    }

    public static wb.f_2 d() {
        return lambda22;
    }

    public static wb.f_2 e() {
        return lambda19;
    }

    public static wb.e_2 f() {
        return lambda3;
    }

    public static wb.e_2 g() {
        return lambda5;
    }

    public static wb.e_2 h() {
        return lambda7;
    }

    public static wb.f_2 i() {
        return lambda20;
    }

    public static wb.f_2 j() {
        return lambda18;
    }

    public static wb.f_2 k() {
        return lambda21;
    }
}
