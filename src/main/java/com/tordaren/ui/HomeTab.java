package com.tordaren.ui;

public enum HomeTab {
    REQUESTS,
    DEMAND,
    SHARED,
    PERFORMANCE,
    WALLET;

    /**
     * Built from values(), which lists constants in declaration order, so reordering the constants
     * reorders ENTRIES.
     */
    private static final qb.a_2 ENTRIES = new qb.b_2(values());
}
