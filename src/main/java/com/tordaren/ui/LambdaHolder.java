/*
 * Builds one composable lambda around SettingsSlotContent(9) in the static initializer and returns
 * that same instance from getLambda() on every call, so all callers share it.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LambdaHolder {
    public static final LambdaHolder INSTANCE = new LambdaHolder();
    private static Function2 lambda$_846932416;

    static {
        SettingsSlotContent settingsSlotContent = new SettingsSlotContent(9);
        lambda$_846932416 = ComposableLambdaKt.composableLambdaInstance(-846932416, false, settingsSlotContent);
    }

    public static Function2 getLambda() {
        return lambda$_846932416;
    }
}
