/*
 * Lists the five home tabs; ENTRIES keeps them in declaration order.
 */
package com.tordaren.ui;

public enum HomeTab {
    REQUESTS,
    DEMAND,
    SHARED,
    PERFORMANCE,
    WALLET;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
