package com.tordaren.ui;

import kotlin.jvm.functions.Function2;

/**
 * Holds one shared wrapper per screen section; each is built once when the class loads and
 * returned unchanged by its getter.
 */
public final class ScreenLambdaRegistry {
    public static final ScreenLambdaRegistry INSTANCE = new ScreenLambdaRegistry();
    /**
     * The first number given to v1.a_2 equals the number in the field name; keep the two together
     * when renaming or moving an entry.
     */
    private static Function2 _lambda$_1666013472 = new v1.a_2(-1666013472, new ScreenSectionLambda2(20), false);
    private static Function2 lambda$424162479 = new v1.a_2(424162479, new ScreenSectionLambda2(21), false);
    private static Function2 _lambda$_437285096 = new v1.a_2(-437285096, new ScreenSectionLambda2(25), false);
    private static Function2 _lambda$_857404041 = new v1.a_2(-857404041, new ScreenSectionLambda2(26), false);
    /**
     * Fields typed wb.f_2 or wb.g_2 still hold v1.a_2 instances, so that class must satisfy each
     * declared type.
     */
    private static wb.f_2 _lambda$_1429161924 = new v1.a_2(-1429161924, new ComposableContentLambda(0), false);
    private static wb.f_2 lambda$927643443 = new v1.a_2(927643443, new ComposableContentLambda(1), false);
    private static wb.f_2 _lambda$_1396561818 = new v1.a_2(-1396561818, new ComposableContentLambda(2), false);
    private static wb.f_2 _lambda$_650689398 = new v1.a_2(-650689398, new ComposableContentLambda(3), false);
    private static wb.f_2 _lambda$_2081735415 = new v1.a_2(-2081735415, new ComposableContentLambda(4), false);
    private static wb.f_2 _lambda$_1052910158 = new v1.a_2(-1052910158, new ComposableContentLambda(5), false);
    /**
     * Entries are not grouped by the class that builds their content; this one uses LambdaFactory
     * between ComposableContentLambda entries.
     */
    private static wb.f_2 lambda$569377937 = new v1.a_2(569377937, new LambdaFactory(29), false);
    private static wb.f_2 lambda$2010965192 = new v1.a_2(2010965192, new ComposableContentLambda(6), false);
    private static wb.f_2 lambda$1201382033 = new v1.a_2(1201382033, new ComposableContentLambda(7), false);
    private static wb.f_2 _lambda$_42820109 = new v1.a_2(-42820109, new ComposableContentLambda(8), false);
    private static Function2 lambda$1278534368 = new v1.a_2(1278534368, new ScreenSectionLambda2(27), false);
    private static Function2 lambda$758081993 = new v1.a_2(758081993, new ScreenSectionLambda2(28), false);
    private static wb.f_2 lambda$1635773774 = new v1.a_2(1635773774, new ComposableContentLambda(9), false);
    private static Function2 _lambda$_1187118489 = new v1.a_2(-1187118489, new ScreenSectionLambda2(29), false);
    private static wb.f_2 lambda$460003242 = new v1.a_2(460003242, new ComposableContentLambda(10), false);
    private static wb.f_2 lambda$1200292475 = new v1.a_2(1200292475, new LambdaFactory(25), false);
    private static Function2 lambda$1325448214 = new v1.a_2(1325448214, new ScreenSectionLambda2(22), false);
    /**
     * This is the only entry typed wb.g_2 and the only one built from ImageSlotContent.
     */
    private static wb.g_2 _lambda$_1545487716 = new v1.a_2(-1545487716, new ImageSlotContent(1), false);
    private static wb.f_2 _lambda$_382971367 = new v1.a_2(-382971367, new LambdaFactory(26), false);
    private static wb.f_2 lambda$1373692955 = new v1.a_2(1373692955, new LambdaFactory(27), false);
    private static wb.f_2 lambda$1062900146 = new v1.a_2(1062900146, new LambdaFactory(28), false);
    private static Function2 _lambda$_1395654089 = new v1.a_2(-1395654089, new ScreenSectionLambda2(23), false);
    private static Function2 lambda$2061982920 = new v1.a_2(2061982920, new ScreenSectionLambda2(24), false);

    /**
     * Getters return the same object on every call, so callers share one instance rather than
     * receiving a fresh one.
     */
    public static final wb.f_2 getBodySlot() {
        return _lambda$_1052910158;
    }

    /**
     * Getter names do not follow field order; each getter maps to exactly one field, so check the
     * field name before swapping a return.
     */
    public static final Function2 getTabAction() {
        return _lambda$_1187118489;
    }

    public static final wb.f_2 getErrorState() {
        return _lambda$_1396561818;
    }

    public static final wb.f_2 getLoadingIndicator() {
        return _lambda$_1429161924;
    }

    public static final wb.g_2 getSheetSlot() {
        return _lambda$_1545487716;
    }

    public static final Function2 getCancelAction() {
        return _lambda$_1666013472;
    }

    public static final wb.f_2 getFooterSlot() {
        return _lambda$_2081735415;
    }

    public static final wb.f_2 getBadgeSlot() {
        return _lambda$_42820109;
    }

    public static final Function2 getDismissAction() {
        return _lambda$_437285096;
    }

    public static final wb.f_2 getHeaderSlot() {
        return _lambda$_650689398;
    }

    public static final Function2 getRetryAction() {
        return _lambda$_857404041;
    }

    public static final wb.f_2 getGridSlot() {
        return lambda$1200292475;
    }

    public static final wb.f_2 getIconSlot() {
        return lambda$1201382033;
    }

    public static final Function2 getToolbarAction() {
        return lambda$1278534368;
    }

    public static final Function2 getSearchAction() {
        return lambda$1325448214;
    }

    public static final wb.f_2 getChipSlot() {
        return lambda$1635773774;
    }

    public static final wb.f_2 getSubtitleSlot() {
        return lambda$2010965192;
    }

    public static final Function2 getConfirmAction() {
        return lambda$424162479;
    }

    public static final wb.f_2 getListSlot() {
        return lambda$460003242;
    }

    public static final wb.f_2 getTitleSlot() {
        return lambda$569377937;
    }

    public static final Function2 getMenuAction() {
        return lambda$758081993;
    }

    public static final wb.f_2 getEmptyState() {
        return lambda$927643443;
    }
}
