package com.tordaren.ui;

/** Top-level values of CodeInputScreens.kt that the decompiled callbacks read when they start. */
public final class CodeInputScreensKt {
    /** Stability marker read for class initialisation; always 0. */
    public static final int stable = 0;

    private CodeInputScreensKt() {
    }
}
