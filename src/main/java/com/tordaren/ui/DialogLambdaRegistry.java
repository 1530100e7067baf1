/*
 * Holds a fixed set of Compose composable lambdas as static fields and exposes each through a
 * static getter. Each field wraps a ButtonSlotLambda or ScreenContentLambda instance, selected by
 * its int argument, via ComposableLambdaKt.composableLambdaInstance with a fixed integer key and
 * the tracked flag false. Three entries are three-argument lambdas typed Function3, and seven are
 * two-argument lambdas typed Function2. All are built once during class initialization and shared
 * by every caller.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

public final class DialogLambdaRegistry {
    /**
     * Every getter is static, so this singleton handle is not needed to reach the lambdas.
     */
    public static final DialogLambdaRegistry INSTANCE = new DialogLambdaRegistry();
    /**
     * The first argument is the key that identifies the lambda to Compose. Keys differ across all
     * fields here, and changing one changes the identity Compose sees for that entry.
     */
    private static Function3 _lambda$_663336373 = ComposableLambdaKt.composableLambdaInstance(-663336373, false, new ButtonSlotLambda(18));
    private static Function3 _lambda$_523459160 = ComposableLambdaKt.composableLambdaInstance(-523459160, false, new ButtonSlotLambda(19));
    private static Function2 lambda$160546130 = ComposableLambdaKt.composableLambdaInstance(160546130, false, new ScreenContentLambda(8));
    private static Function2 lambda$1655689965 = ComposableLambdaKt.composableLambdaInstance(1655689965, false, new ScreenContentLambda(9));
    private static Function2 _lambda$_287790482 = ComposableLambdaKt.composableLambdaInstance(-287790482, false, new ScreenContentLambda(10));
    private static Function2 lambda$595720091 = ComposableLambdaKt.composableLambdaInstance(595720091, false, new ScreenContentLambda(11));
    private static Function2 lambda$916015260 = ComposableLambdaKt.composableLambdaInstance(916015260, false, new ScreenContentLambda(12));
    private static Function2 lambda$1471567389 = ComposableLambdaKt.composableLambdaInstance(1471567389, false, new ScreenContentLambda(13));
    private static Function2 _lambda$_929066021 = ComposableLambdaKt.composableLambdaInstance(-929066021, false, new ScreenContentLambda(14));
    private static Function3 lambda$1048976151 = ComposableLambdaKt.composableLambdaInstance(1048976151, false, new ButtonSlotLambda(20));

    /**
     * Getters are not in field order, so each must be matched to its field by name. For example,
     * getThirdRow returns the entry built from ScreenContentLambda(10).
     */
    public static final Function2 getThirdRow() {
        return _lambda$_287790482;
    }

    public static final Function3 getSecondaryAction() {
        return _lambda$_523459160;
    }

    public static final Function3 getPrimaryAction() {
        return _lambda$_663336373;
    }

    public static final Function2 getSeventhRow() {
        return _lambda$_929066021;
    }

    /**
     * The only Function3 getter backed by ButtonSlotLambda(20). The other two Function3 getters
     * return the entries built from 18 and 19.
     */
    public static final Function3 getEighthSlot() {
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
