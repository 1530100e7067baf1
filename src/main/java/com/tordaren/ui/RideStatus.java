package com.tordaren.ui;

import enums.EnumEntries;
import enums.EnumEntriesList;

/**
 * Constant order fixes ordinal() and the order of $ENTRIES. Reordering changes both.
 */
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
        $ENTRIES = new EnumEntriesList($values);
    }
}
