package com.tordaren.ui;

import qb.a_2;
import qb.b_2;

/**
 * Declaration order fixes the ordinals and the order in entries, so reordering changes both.
 */
enum PhotoUploadState {
    LOADING,
    STATUS,
    CAMERA,
    UPLOADING;

    private static final a_2 entries = new b_2(values());
}
