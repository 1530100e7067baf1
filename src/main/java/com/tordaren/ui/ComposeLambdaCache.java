/*
 * Builds three composable lambdas once, when the class loads, and keeps them in static fields. The
 * getters hand out the same instances on every call.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaCache {
    public static final ComposeLambdaCache INSTANCE = new ComposeLambdaCache();
    /**
     * The integer is the key Compose uses to identify each lambda, and false marks it as
     * untracked.
     */
    private static Function2 dialogLambda = ComposableLambdaKt.composableLambdaInstance(-129948590, false, new ScreenSectionLambda2(18));
    private static Function2 overlayLambda = ComposableLambdaKt.composableLambdaInstance(-1226728364, false, new ScreenSectionLambda2(19));
    private static Function3 sheetLambda = ComposableLambdaKt.composableLambdaInstance(-1621400579, false, new LambdaFactory(17));

    public static Function2 getOverlayLambda() {
        return overlayLambda;
    }

    public static Function2 getDialogLambda() {
        return dialogLambda;
    }

    public static Function3 getSheetLambda() {
        return sheetLambda;
    }
}
