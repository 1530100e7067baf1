/*
 * Holds eighteen lambda objects, each built once in the static initializer and exposed through a
 * static getter named after its field. Each object wraps an integer key, a lambda variant selected
 * by a small int, and false. The INSTANCE singleton carries no state of its own.
 */
package com.tordaren.ui;

public final class RideSummarySection {
    public static final RideSummarySection INSTANCE = new RideSummarySection();
    /**
     * Fields named _lambda$_N hold the object for key -N, and fields named lambda$N hold it for
     * key N.
     */
    private static wb.e_2 _lambda$_376845821;
    private static wb.e_2 _lambda$_134644884;
    private static wb.e_2 lambda$1797823957;
    private static wb.e_2 _lambda$_1532679467;
    private static wb.f_2 _lambda$_428427232;
    private static wb.f_2 lambda$1682264127;
    private static wb.e_2 lambda$1508070824;
    private static wb.e_2 lambda$1697382256;
    private static wb.e_2 _lambda$_1851154855;
    private static wb.e_2 lambda$462197217;
    private static wb.e_2 lambda$1968907316;
    private static wb.e_2 _lambda$_528957096;
    private static wb.e_2 lambda$1315724057;
    private static wb.e_2 _lambda$_1370556265;
    private static wb.e_2 lambda$1919917006;
    private static wb.e_2 _lambda$_628417392;
    private static wb.e_2 _lambda$_149696036;
    private static wb.f_2 lambda$1129076146;

    static {
        // Each field pairs its key with a fresh lambda object. LambdaFactoryA variants 20 to 29 go
        // to ten of the wb.e_2 fields.
        LambdaFactoryA lambdaFactoryA = new LambdaFactoryA(20);
        _lambda$_376845821 = new v1.a_2(-376845821, lambdaFactoryA, false);
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(4);
        _lambda$_134644884 = new v1.a_2(-134644884, screenContentLambda, false);
        LambdaFactoryA lambdaFactoryA2 = new LambdaFactoryA(21);
        lambda$1797823957 = new v1.a_2(1797823957, lambdaFactoryA2, false);
        LambdaFactoryA lambdaFactoryA3 = new LambdaFactoryA(22);
        _lambda$_1532679467 = new v1.a_2(-1532679467, lambdaFactoryA3, false);
        // ButtonSlotLambda variants 11, 12 and 13 fill all three wb.f_2 fields; every wb.e_2 field
        // gets LambdaFactoryA or ScreenContentLambda.
        ButtonSlotLambda buttonSlotLambda = new ButtonSlotLambda(11);
        _lambda$_428427232 = new v1.a_2(-428427232, buttonSlotLambda, false);
        ButtonSlotLambda buttonSlotLambda2 = new ButtonSlotLambda(12);
        lambda$1682264127 = new v1.a_2(1682264127, buttonSlotLambda2, false);
        LambdaFactoryA lambdaFactoryA4 = new LambdaFactoryA(23);
        lambda$1508070824 = new v1.a_2(1508070824, lambdaFactoryA4, false);
        LambdaFactoryA lambdaFactoryA5 = new LambdaFactoryA(24);
        lambda$1697382256 = new v1.a_2(1697382256, lambdaFactoryA5, false);
        LambdaFactoryA lambdaFactoryA6 = new LambdaFactoryA(25);
        _lambda$_1851154855 = new v1.a_2(-1851154855, lambdaFactoryA6, false);
        LambdaFactoryA lambdaFactoryA7 = new LambdaFactoryA(26);
        lambda$462197217 = new v1.a_2(462197217, lambdaFactoryA7, false);
        LambdaFactoryA lambdaFactoryA8 = new LambdaFactoryA(27);
        lambda$1968907316 = new v1.a_2(1968907316, lambdaFactoryA8, false);
        LambdaFactoryA lambdaFactoryA9 = new LambdaFactoryA(28);
        _lambda$_528957096 = new v1.a_2(-528957096, lambdaFactoryA9, false);
        LambdaFactoryA lambdaFactoryA10 = new LambdaFactoryA(29);
        lambda$1315724057 = new v1.a_2(1315724057, lambdaFactoryA10, false);
        // ScreenContentLambda variants 0 to 3 fill these four fields, and variant 4 was used above
        // for key -134644884.
        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(0);
        _lambda$_1370556265 = new v1.a_2(-1370556265, screenContentLambda2, false);
        ScreenContentLambda screenContentLambda3 = new ScreenContentLambda(1);
        lambda$1919917006 = new v1.a_2(1919917006, screenContentLambda3, false);
        ScreenContentLambda screenContentLambda4 = new ScreenContentLambda(2);
        _lambda$_628417392 = new v1.a_2(-628417392, screenContentLambda4, false);
        ScreenContentLambda screenContentLambda5 = new ScreenContentLambda(3);
        _lambda$_149696036 = new v1.a_2(-149696036, screenContentLambda5, false);
        ButtonSlotLambda buttonSlotLambda3 = new ButtonSlotLambda(13);
        lambda$1129076146 = new v1.a_2(1129076146, buttonSlotLambda3, false);
    }

    /**
     * No field is reassigned after the static block, so every getter returns the same instance on
     * every call.
     */
    public static wb.e_2 getLambda$_134644884() {
        return _lambda$_134644884;
    }

    public static wb.e_2 getLambda$_1370556265() {
        return _lambda$_1370556265;
    }

    public static wb.e_2 getLambda$_149696036() {
        return _lambda$_149696036;
    }

    public static wb.e_2 getLambda$_1532679467() {
        return _lambda$_1532679467;
    }

    public static wb.e_2 getLambda$_1851154855() {
        return _lambda$_1851154855;
    }

    public static wb.e_2 getLambda$_376845821() {
        return _lambda$_376845821;
    }

    /**
     * This returns wb.f_2, not wb.e_2, matching the ButtonSlotLambda it was built from.
     */
    public static wb.f_2 getLambda$_428427232() {
        return _lambda$_428427232;
    }

    public static wb.e_2 getLambda$_528957096() {
        return _lambda$_528957096;
    }

    public static wb.e_2 getLambda$_628417392() {
        return _lambda$_628417392;
    }

    /**
     * This is built from ButtonSlotLambda variant 13, the last object created in the static block.
     */
    public static wb.f_2 getLambda$1129076146() {
        return lambda$1129076146;
    }

    public static wb.e_2 getLambda$1315724057() {
        return lambda$1315724057;
    }

    public static wb.e_2 getLambda$1508070824() {
        return lambda$1508070824;
    }

    /**
     * This is built from ButtonSlotLambda variant 12.
     */
    public static wb.f_2 getLambda$1682264127() {
        return lambda$1682264127;
    }

    public static wb.e_2 getLambda$1697382256() {
        return lambda$1697382256;
    }

    public static wb.e_2 getLambda$1797823957() {
        return lambda$1797823957;
    }

    public static wb.e_2 getLambda$1919917006() {
        return lambda$1919917006;
    }

    public static wb.e_2 getLambda$1968907316() {
        return lambda$1968907316;
    }

    /**
     * The key 462197217 pairs with LambdaFactoryA variant 26.
     */
    public static wb.e_2 getLambda$462197217() {
        return lambda$462197217;
    }
}
