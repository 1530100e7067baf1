/*
 * Enum of four constants, LOADING, STATUS, CAMERA and UPLOADING, with a Kotlin EnumEntries view
 * built from values().
 */
package com.tordaren.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhotoUploadState {
    LOADING,
    STATUS,
    CAMERA,
    UPLOADING;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
