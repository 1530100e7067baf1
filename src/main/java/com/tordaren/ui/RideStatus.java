/*
 * Seven ride states in declared order, with $ENTRIES holding them as an EnumEntries list built
 * from values().
 */
package com.tordaren.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideStatus {
    SEARCHING,
    NEGOTIATING,
    ACCEPTED,
    ARRIVED,
    ON_TRIP,
    FINISHED,
    CANCELLED;

    private static final EnumEntries $ENTRIES;

    static {
        RideStatus[] $values = values();
        $ENTRIES = EnumEntriesKt.enumEntries($values);
    }
}
