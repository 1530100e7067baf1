package com.tordaren.ui;

/**
 * All five values are built once in the static initializer, so each accessor always returns the
 * same instance.
 */
public final class ComposableLambdaCache {
    public static final ComposableLambdaCache INSTANCE = new ComposableLambdaCache();
    private static wb.f_2 factoryA;
    private static wb.e_2 effectB;
    private static wb.e_2 effectC;
    private static wb.e_2 effectD;
    private static wb.f_2 factoryE;

    static {
        ComposeContentLambda4 contentFactoryA = new ComposeContentLambda4(15);
        factoryA = new v1.a_2(1241517143, contentFactoryA, false);

        ScreenSectionLambda2 sectionEffectB = new ScreenSectionLambda2(15);
        wb.e_2 effect = new v1.a_2(-1751292647, sectionEffectB, false);
        effectB = effect;

        // sectionEffectB is reused here, while effectB still holds the earlier instance.
        sectionEffectB = new ScreenSectionLambda2(16);
        wb.e_2 effect2 = new v1.a_2(-860218025, sectionEffectB, false);
        effectC = effect2;

        sectionEffectB = new ScreenSectionLambda2(17);
        wb.e_2 effect22 = new v1.a_2(-1612316876, sectionEffectB, false);
        effectD = effect22;

        ComposeContentLambda4 contentFactoryE = new ComposeContentLambda4(16);
        wb.f_2 factoryE = new v1.a_2(1800812748, contentFactoryE, false);
        ComposableLambdaCache.factoryE = factoryE;
    }

    /**
     * Accessor letters do not follow field order: a() returns effectD and d() returns factoryA.
     */
    public static wb.e_2 a() {
        return effectD;
    }

    public static wb.e_2 b() {
        return effectB;
    }

    public static wb.e_2 c() {
        return effectC;
    }

    public static wb.f_2 d() {
        return factoryA;
    }

    public static wb.f_2 e() {
        return factoryE;
    }
}
