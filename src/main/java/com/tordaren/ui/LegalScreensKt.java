package com.tordaren.ui;

/** Top-level values of LegalScreens.kt that the decompiled legal-document actions read when they start. */
public final class LegalScreensKt {
    /** Stability marker read for class initialisation; always 0. */
    public static final int stable = 0;

    private LegalScreensKt() {
    }
}
