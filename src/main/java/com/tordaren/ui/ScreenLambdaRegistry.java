/*
 * Central table of Compose composable lambdas for screens, built once when the class initializes
 * and read through static getters. Each field wraps a ScreenSectionLambda2,
 * ComposableContentLambda, LambdaFactory or ImageSlotContent instance, selected by its int
 * argument, inside ComposableLambdaKt.composableLambdaInstance with a fixed key and the tracked
 * flag false. Getter return types follow arity: Function2 for ScreenSectionLambda2 entries,
 * Function3 for ComposableContentLambda and LambdaFactory entries, and Function4 for the one
 * ImageSlotContent entry. Every caller shares the same instances, so reading a getter allocates
 * nothing.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function2;

public final class ScreenLambdaRegistry {
    /**
     * Every accessor is static, so this singleton handle is not needed to reach the lambdas.
     */
    public static final ScreenLambdaRegistry INSTANCE = new ScreenLambdaRegistry();
    /**
     * Initializers run in declaration order the first time any member of the class is touched. The
     * ScreenSectionLambda2 arguments cover 20 to 29, one field each, and every one of those fields
     * is a Function2.
     */
    private static Function2 _lambda$_1666013472 = ComposableLambdaKt.composableLambdaInstance(-1666013472, false, new ScreenSectionLambda2(20));
    private static Function2 lambda$424162479 = ComposableLambdaKt.composableLambdaInstance(424162479, false, new ScreenSectionLambda2(21));
    private static Function2 _lambda$_437285096 = ComposableLambdaKt.composableLambdaInstance(-437285096, false, new ScreenSectionLambda2(25));
    private static Function2 _lambda$_857404041 = ComposableLambdaKt.composableLambdaInstance(-857404041, false, new ScreenSectionLambda2(26));
    /**
     * Eleven Function3 fields use ComposableContentLambda 0 to 10. They are interleaved with five
     * LambdaFactory fields using 25 to 29.
     */
    private static Function3 _lambda$_1429161924 = ComposableLambdaKt.composableLambdaInstance(-1429161924, false, new ComposableContentLambda(0));
    private static Function3 lambda$927643443 = ComposableLambdaKt.composableLambdaInstance(927643443, false, new ComposableContentLambda(1));
    private static Function3 _lambda$_1396561818 = ComposableLambdaKt.composableLambdaInstance(-1396561818, false, new ComposableContentLambda(2));
    private static Function3 _lambda$_650689398 = ComposableLambdaKt.composableLambdaInstance(-650689398, false, new ComposableContentLambda(3));
    private static Function3 _lambda$_2081735415 = ComposableLambdaKt.composableLambdaInstance(-2081735415, false, new ComposableContentLambda(4));
    private static Function3 _lambda$_1052910158 = ComposableLambdaKt.composableLambdaInstance(-1052910158, false, new ComposableContentLambda(5));
    /**
     * Each key is distinct within this table and identifies its lambda to Compose. Editing a key
     * changes that entry's identity.
     */
    private static Function3 lambda$569377937 = ComposableLambdaKt.composableLambdaInstance(569377937, false, new LambdaFactory(29));
    private static Function3 lambda$2010965192 = ComposableLambdaKt.composableLambdaInstance(2010965192, false, new ComposableContentLambda(6));
    private static Function3 lambda$1201382033 = ComposableLambdaKt.composableLambdaInstance(1201382033, false, new ComposableContentLambda(7));
    private static Function3 _lambda$_42820109 = ComposableLambdaKt.composableLambdaInstance(-42820109, false, new ComposableContentLambda(8));
    private static Function2 lambda$1278534368 = ComposableLambdaKt.composableLambdaInstance(1278534368, false, new ScreenSectionLambda2(27));
    private static Function2 lambda$758081993 = ComposableLambdaKt.composableLambdaInstance(758081993, false, new ScreenSectionLambda2(28));
    private static Function3 lambda$1635773774 = ComposableLambdaKt.composableLambdaInstance(1635773774, false, new ComposableContentLambda(9));
    private static Function2 _lambda$_1187118489 = ComposableLambdaKt.composableLambdaInstance(-1187118489, false, new ScreenSectionLambda2(29));
    private static Function3 lambda$460003242 = ComposableLambdaKt.composableLambdaInstance(460003242, false, new ComposableContentLambda(10));
    private static Function3 lambda$1200292475 = ComposableLambdaKt.composableLambdaInstance(1200292475, false, new LambdaFactory(25));
    private static Function2 lambda$1325448214 = ComposableLambdaKt.composableLambdaInstance(1325448214, false, new ScreenSectionLambda2(22));
    /**
     * The only Function4 entry, built from ImageSlotContent(1).
     */
    private static Function4 _lambda$_1545487716 = ComposableLambdaKt.composableLambdaInstance(-1545487716, false, new ImageSlotContent(1));
    private static Function3 _lambda$_382971367 = ComposableLambdaKt.composableLambdaInstance(-382971367, false, new LambdaFactory(26));
    private static Function3 lambda$1373692955 = ComposableLambdaKt.composableLambdaInstance(1373692955, false, new LambdaFactory(27));
    private static Function3 lambda$1062900146 = ComposableLambdaKt.composableLambdaInstance(1062900146, false, new LambdaFactory(28));
    private static Function2 _lambda$_1395654089 = ComposableLambdaKt.composableLambdaInstance(-1395654089, false, new ScreenSectionLambda2(23));
    private static Function2 lambda$2061982920 = ComposableLambdaKt.composableLambdaInstance(2061982920, false, new ScreenSectionLambda2(24));

    /**
     * Getters follow the text order of the field names, not declaration order, so match them by
     * name. getBodySlot returns the ComposableContentLambda(5) entry.
     */
    public static final Function3 getBodySlot() {
        return _lambda$_1052910158;
    }

    public static final Function2 getTabAction() {
        return _lambda$_1187118489;
    }

    public static final Function3 getErrorState() {
        return _lambda$_1396561818;
    }

    public static final Function3 getLoadingIndicator() {
        return _lambda$_1429161924;
    }

    /**
     * The one getter typed Function4, so callers must supply four arguments.
     */
    public static final Function4 getSheetSlot() {
        return _lambda$_1545487716;
    }

    /**
     * Returns the ScreenSectionLambda2(20) entry. getConfirmAction returns 21, getDismissAction 25
     * and getRetryAction 26.
     */
    public static final Function2 getCancelAction() {
        return _lambda$_1666013472;
    }

    public static final Function3 getFooterSlot() {
        return _lambda$_2081735415;
    }

    public static final Function3 getBadgeSlot() {
        return _lambda$_42820109;
    }

    public static final Function2 getDismissAction() {
        return _lambda$_437285096;
    }

    public static final Function3 getHeaderSlot() {
        return _lambda$_650689398;
    }

    public static final Function2 getRetryAction() {
        return _lambda$_857404041;
    }

    /**
     * getGridSlot and getTitleSlot return LambdaFactory entries (25 and 29). Every other Function3
     * getter returns a ComposableContentLambda entry.
     */
    public static final Function3 getGridSlot() {
        return lambda$1200292475;
    }

    public static final Function3 getIconSlot() {
        return lambda$1201382033;
    }

    /**
     * getToolbarAction, getMenuAction, getTabAction and getSearchAction return the
     * ScreenSectionLambda2 entries 27, 28, 29 and 22 respectively.
     */
    public static final Function2 getToolbarAction() {
        return lambda$1278534368;
    }

    public static final Function2 getSearchAction() {
        return lambda$1325448214;
    }

    public static final Function3 getChipSlot() {
        return lambda$1635773774;
    }

    public static final Function3 getSubtitleSlot() {
        return lambda$2010965192;
    }

    public static final Function2 getConfirmAction() {
        return lambda$424162479;
    }

    public static final Function3 getListSlot() {
        return lambda$460003242;
    }

    public static final Function3 getTitleSlot() {
        return lambda$569377937;
    }

    public static final Function2 getMenuAction() {
        return lambda$758081993;
    }

    public static final Function3 getEmptyState() {
        return lambda$927643443;
    }
}
