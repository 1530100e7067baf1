/*
 * Two-argument Compose content lambda that renders one of three composables, chosen by the kind
 * field fixed at construction: a shared-ride screen, a face-verification photo preview or a
 * profile photo preview. The first constructor takes kind explicitly, and the second fixes it at
 * 2, which reaches the default branch. In invoke, only the first argument is read, cast to
 * Composer. The stored fields are cast back to the types each branch expects.
 */
package com.tordaren.ui;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BitmapSwitchLambda implements Function2 {
    public final int kind;
    public final Object bitmap;
    public final Object callbackTarget;
    public final int index;

    /**
     * The fourth int is not stored. Callers of this constructor need kind 0 or 1, because any
     * other value routes to the default branch, which casts bitmap to Function0.
     */
    public BitmapSwitchLambda(Bitmap bitmap, Object object, int n2, int n3, int kind) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.callbackTarget = object;
        this.index = n2;
    }

    public BitmapSwitchLambda(Function0 producer, Modifier composableCallbackState, int n2) {
        this.kind = 2;
        this.bitmap = producer;
        this.callbackTarget = composableCallbackState;
        this.index = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Function0 producer = (Function0)this.bitmap;
                Modifier composableCallbackState = (Modifier)this.callbackTarget;
                Composer composer = (Composer)object;
                // The last argument is the stored index with its low bit forced on, passed through
                // n1.p_2.U.
                SharedRideScreens.ShareRideScreen(producer, composableCallbackState, composer, n1.p_2.U(this.index | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Bitmap bitmap = (Bitmap)this.bitmap;
                PermissionDialogState contentHolder = (PermissionDialogState)this.callbackTarget;
                Composer composer = (Composer)object;
                int n4 = n1.p_2.U(385);
                FaceVerificationUi.showPhotoPreview(bitmap, contentHolder, this.index, composer, n4);
                return Unit.INSTANCE;
            }
            // Case 0 has no body and falls through to the profile photo preview below, where
            // callbackTarget must be a Function1.
            case 0: 
        }
        Bitmap bitmap = (Bitmap)this.bitmap;
        Function1 transformer = (Function1)this.callbackTarget;
        Composer composer = (Composer)object;
        int n6 = n1.p_2.U(433);
        ProfilePhotoKt.PhotoPreview(bitmap, transformer, this.index, composer, n6);
        return Unit.INSTANCE;
    }
}
