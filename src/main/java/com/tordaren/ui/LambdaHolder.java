package com.tordaren.ui;

public final class LambdaHolder {
    public static final LambdaHolder INSTANCE = new LambdaHolder();
    private static wb.e_2 lambda$_846932416;

    static {
        // Built once at class load, so getLambda always returns this same instance.
        SettingsSlotContent settingsSlotContent = new SettingsSlotContent(9);
        lambda$_846932416 = new v1.a_2(-846932416, settingsSlotContent, false);
    }

    public static wb.e_2 getLambda() {
        return lambda$_846932416;
    }
}
