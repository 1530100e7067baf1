package com.tordaren.ui;

import kotlin.jvm.functions.Function2;

/**
 * Holds shared dialog section wrappers, created once at class load and handed out by the getters
 * below.
 */
public final class DialogLambdaRegistry {
    public static final DialogLambdaRegistry INSTANCE = new DialogLambdaRegistry();
    /**
     * Each v1.a_2 gets the number from its field name as its first argument; keep them matched.
     */
    private static wb.f_2 _lambda$_663336373 = new v1.a_2(-663336373, new ButtonSlotLambda(18), false);
    private static wb.f_2 _lambda$_523459160 = new v1.a_2(-523459160, new ButtonSlotLambda(19), false);
    /**
     * The row entries use ScreenContentLambda 8 to 14 in the same order as getFirstRow to
     * getSeventhRow.
     */
    private static Function2 lambda$160546130 = new v1.a_2(160546130, new ScreenContentLambda(8), false);
    private static Function2 lambda$1655689965 = new v1.a_2(1655689965, new ScreenContentLambda(9), false);
    private static Function2 _lambda$_287790482 = new v1.a_2(-287790482, new ScreenContentLambda(10), false);
    private static Function2 lambda$595720091 = new v1.a_2(595720091, new ScreenContentLambda(11), false);
    private static Function2 lambda$916015260 = new v1.a_2(916015260, new ScreenContentLambda(12), false);
    private static Function2 lambda$1471567389 = new v1.a_2(1471567389, new ScreenContentLambda(13), false);
    private static Function2 _lambda$_929066021 = new v1.a_2(-929066021, new ScreenContentLambda(14), false);
    private static wb.f_2 lambda$1048976151 = new v1.a_2(1048976151, new ButtonSlotLambda(20), false);

    public static final Function2 getThirdRow() {
        return _lambda$_287790482;
    }

    public static final wb.f_2 getSecondaryAction() {
        return _lambda$_523459160;
    }

    public static final wb.f_2 getPrimaryAction() {
        return _lambda$_663336373;
    }

    public static final Function2 getSeventhRow() {
        return _lambda$_929066021;
    }

    /**
     * This is the only slot built from ButtonSlotLambda(20) and the only one typed wb.f_2 among
     * the later entries.
     */
    public static final wb.f_2 getEighthSlot() {
        return lambda$1048976151;
    }

    public static final Function2 getSixthRow() {
        return lambda$1471567389;
    }

    public static final Function2 getFirstRow() {
        return lambda$160546130;
    }

    public static final Function2 getSecondRow() {
        return lambda$1655689965;
    }

    public static final Function2 getFourthRow() {
        return lambda$595720091;
    }

    public static final Function2 getFifthRow() {
        return lambda$916015260;
    }
}
