package com.tordaren.ui;

/** Top-level values of WalletScreens.kt that the decompiled callbacks read when they start. */
public final class WalletScreensKt {
    /** Stability marker read for class initialisation; always 0. */
    public static final int stable = 0;

    private WalletScreensKt() {
    }
}
