/*
 * Zero-argument action that resets a caller-owned camera flag held in compose state and then
 * requests the CAMERA permission through an activity-result launcher. Both the launcher and the
 * flag come from the caller, and this class keeps no other state. The permission result goes to
 * whatever callback the launcher was registered with.
 */
package com.tordaren.ui;

import kotlin.Unit;
import androidx.activity.result.ActivityResultLauncher;
import functions.Producer;
import androidx.compose.runtime.MutableState;

public final class CameraPermissionAction implements Producer {
    public final int index;

    public final ActivityResultLauncher permissionLauncher;

    public final MutableState cameraGranted;

    public CameraPermissionAction(ActivityResultLauncher permissionLauncher, MutableState mutableState, int i) {
        this.index = i;
        this.permissionLauncher = permissionLauncher;
        this.cameraGranted = mutableState;
    }

    @Override
    public final Object get() {
        int index = this.index;
        ActivityResultLauncher permissionLauncher = this.permissionLauncher;
        MutableState mutableState = this.cameraGranted;
        Unit unit = Unit.INSTANCE;
        // Every index takes the same path: clear the flag to false, then launch the request. The
        // index only chooses among identical branches, and values outside 0 and 1 land in default.
        switch (index) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                permissionLauncher.launch("android.permission.CAMERA");
                return unit;
            case 1: {
                String message = FaceVerificationUi.MSG_SIN_ROSTRO;
                mutableState.setValue(Boolean.FALSE);
                permissionLauncher.launch("android.permission.CAMERA");
                return unit;
            }
            default:
                mutableState.setValue(Boolean.FALSE);
                permissionLauncher.launch("android.permission.CAMERA");
                return unit;
        }
    }
}
