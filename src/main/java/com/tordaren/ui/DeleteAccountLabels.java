package com.tordaren.ui;

/**
 * Holds seventeen composable lambdas created once at class load. Each getter returns the same
 * instance every time.
 */
public final class DeleteAccountLabels {
    public static final DeleteAccountLabels INSTANCE = new DeleteAccountLabels();

    /**
     * Fields mix wb.e_2 and wb.f_2. Each getter's return type must match its field; for example,
     * getLambda1 returns wb.e_2 and getLambda2 returns wb.f_2.
     */
    private static wb.e_2 lambda1;
    private static wb.f_2 lambda10;
    private static wb.f_2 lambda11;
    private static wb.f_2 lambda12;
    private static wb.f_2 lambda13;
    private static wb.e_2 lambda14;
    private static wb.f_2 lambda15;
    private static wb.f_2 lambda16;
    private static wb.e_2 lambda17;
    private static wb.f_2 lambda2;
    private static wb.f_2 lambda3;
    private static wb.f_2 lambda4;
    private static wb.e_2 lambda5;
    private static wb.e_2 lambda6;
    private static wb.f_2 lambda7;
    private static wb.f_2 lambda8;
    private static wb.e_2 lambda9;

    static {
        // Each lambda wraps a builder chosen by class and index: ComposableBody uses 10 to 15,
        // ComposablePart 26 to 29, and ComposableSection 0 to 6. The lambda number follows
        // position in this block, not the builder index, so lambda11 uses ComposableSection 0
        // while lambda2 uses 5. Each v1.a_2 gets its own fixed first argument, and false as the
        // third.
        ComposableBody builder = new ComposableBody(10);
        lambda1 = new v1.a_2(1528410561, builder, false);
        ComposableSection builder2 = new ComposableSection(5);
        lambda2 = new v1.a_2(-169416055, builder2, false);
        ComposableSection builder3 = new ComposableSection(6);
        lambda3 = new v1.a_2(-1758906858, builder3, false);
        ComposablePart builder4 = new ComposablePart(26);
        lambda4 = new v1.a_2(-1254657496, builder4, false);
        ComposableBody builder5 = new ComposableBody(11);
        lambda5 = new v1.a_2(1063099323, builder5, false);
        ComposableBody builder6 = new ComposableBody(12);
        lambda6 = new v1.a_2(1693143066, builder6, false);
        ComposablePart builder7 = new ComposablePart(27);
        lambda7 = new v1.a_2(-1150327621, builder7, false);
        ComposablePart builder8 = new ComposablePart(28);
        lambda8 = new v1.a_2(1701409620, builder8, false);
        ComposableBody builder9 = new ComposableBody(13);
        lambda9 = new v1.a_2(176484444, builder9, false);
        ComposablePart builder10 = new ComposablePart(29);
        lambda10 = new v1.a_2(-378314828, builder10, false);
        ComposableSection builder11 = new ComposableSection(0);
        lambda11 = new v1.a_2(502034219, builder11, false);
        ComposableSection builder12 = new ComposableSection(1);
        lambda12 = new v1.a_2(1130841789, builder12, false);
        ComposableSection builder13 = new ComposableSection(2);
        lambda13 = new v1.a_2(1701113595, builder13, false);
        ComposableBody builder14 = new ComposableBody(14);
        lambda14 = new v1.a_2(-993052906, builder14, false);
        ComposableSection builder15 = new ComposableSection(3);
        lambda15 = new v1.a_2(-1812811451, builder15, false);
        ComposableSection builder16 = new ComposableSection(4);
        lambda16 = new v1.a_2(760153159, builder16, false);
        ComposableBody builder17 = new ComposableBody(15);
        lambda17 = new v1.a_2(-987496372, builder17, false);
    }

    /**
     * Getters only read fields set in the static block, and no shown code reassigns them.
     */
    public static wb.e_2 getLambda1() {
        return lambda1;
    }

    public static wb.f_2 getLambda10() {
        return lambda10;
    }

    public static wb.f_2 getLambda11() {
        return lambda11;
    }

    public static wb.f_2 getLambda12() {
        return lambda12;
    }

    public static wb.f_2 getLambda13() {
        return lambda13;
    }

    public static wb.e_2 getLambda14() {
        return lambda14;
    }

    public static wb.f_2 getLambda15() {
        return lambda15;
    }

    public static wb.f_2 getLambda16() {
        return lambda16;
    }

    public static wb.e_2 getLambda17() {
        return lambda17;
    }

    public static wb.f_2 getLambda2() {
        return lambda2;
    }

    public static wb.f_2 getLambda3() {
        return lambda3;
    }

    public static wb.f_2 getLambda4() {
        return lambda4;
    }

    public static wb.e_2 getLambda5() {
        return lambda5;
    }

    public static wb.e_2 getLambda6() {
        return lambda6;
    }

    public static wb.f_2 getLambda7() {
        return lambda7;
    }

    public static wb.f_2 getLambda8() {
        return lambda8;
    }

    public static wb.e_2 getLambda9() {
        return lambda9;
    }
}
