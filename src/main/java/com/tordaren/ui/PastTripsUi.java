package com.tordaren.ui;

/** Past trips screen: the values its callbacks read when they start. */
public final class PastTripsUi {
    /** Stability marker read for class initialisation; always 0. */
    public static final int stable = 0;

    private PastTripsUi() {
    }
}
