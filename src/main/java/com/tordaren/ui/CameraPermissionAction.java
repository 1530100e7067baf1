package com.tordaren.ui;

import core.Unit;
import dispatch.PermissionLauncher;
import functions.Producer;
import runtime.MutableState;

/**
 * Every index does the same thing: it clears the camera-granted flag, then requests the CAMERA
 * permission.
 */
public final class CameraPermissionAction implements Producer {
    public final int index;

    public final PermissionLauncher permissionLauncher;

    public final MutableState cameraGranted;

    public CameraPermissionAction(PermissionLauncher permissionLauncher, MutableState mutableState, int i) {
        this.index = i;
        this.permissionLauncher = permissionLauncher;
        this.cameraGranted = mutableState;
    }

    @Override
    public final Object get() {
        int index = this.index;
        PermissionLauncher permissionLauncher = this.permissionLauncher;
        MutableState mutableState = this.cameraGranted;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // The flag is reset first, so it already reads false by the time the request is
                // launched.
                mutableState.setValue(Boolean.FALSE);
                permissionLauncher.launch("android.permission.CAMERA");
                return unit;
            case 1: {
                String message = FaceMessages.MSG_SIN_ROSTRO;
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
