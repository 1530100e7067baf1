/*
 * Submit action for passenger registration. When both the enabled flag and the canRegister state
 * are true, it clears the error, sets loading, encodes the current photo if there is one, and
 * builds an AuthRequest from the five input states. It sends that request through RetrofitClient's
 * registerUser. PassengerRegistrationCallback receives the context, onRegistered, the dialog state
 * and most of the same states for handling the reply.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Bitmap;

import com.tordaren.network.RetrofitClient;

public final class RegisterUserAction implements Function0 {
    public final boolean enabled;
    public final MutableState canRegister;
    public final MutableState errorMessage;
    public final MutableState isLoading;
    public final MutableState photo;
    public final MutableState firstInput;
    public final MutableState secondInput;
    public final MutableState thirdInput;
    public final MutableState fourthInput;
    public final MutableState fifthInput;
    public final Context context;
    public final Function0 onRegistered;
    public final PermissionDialogState permissionDialogState;
    public final MutableState resultState;

    public RegisterUserAction(boolean enabled, MutableState canRegister, MutableState errorMessage, MutableState isLoading, MutableState photo, MutableState firstInput, MutableState secondInput, MutableState thirdInput, MutableState fourthInput, MutableState fifthInput, Context context, Function0 onRegistered, PermissionDialogState permissionDialogState, MutableState resultState) {
        this.enabled = enabled;
        this.canRegister = canRegister;
        this.errorMessage = errorMessage;
        this.isLoading = isLoading;
        this.photo = photo;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.context = context;
        this.onRegistered = onRegistered;
        this.permissionDialogState = permissionDialogState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // If either condition is false, the call does nothing and returns jb.l_2.a, so a disabled
        // or not-yet-valid form sends no request.
        if (this.enabled && ((Boolean) this.canRegister.getValue()).booleanValue()) {
            // The error is cleared and loading is raised before the call is enqueued, so the
            // screen reflects the pending request at once.
            this.errorMessage.setValue(null);
            this.isLoading.setValue(Boolean.TRUE);
            Bitmap bitmap = (Bitmap) this.photo.getValue();
            // Without a photo, photoBase64 stays null; otherwise ProfilePhotoKt.toBase64Jpeg
            // converts the bitmap before upload.
            String photoBase64 = bitmap != null ? ProfilePhotoKt.toBase64Jpeg(bitmap) : null;
            // The first three inputs go through ec.h.R and toString, while the fourth and fifth
            // inputs are passed exactly as stored.
            String first = ec.h.R((String) this.firstInput.getValue()).toString();
            String second = ec.h.R((String) this.secondInput.getValue()).toString();
            String third = ec.h.R((String) this.thirdInput.getValue()).toString();
            // AuthRequest takes its arguments by position. The fourth is the fixed string
            // "passenger" and the eleventh is Boolean.TRUE. The fifth, ninth, tenth, twelfth and
            // thirteenth are null.
            RetrofitClient.INSTANCE.getInstance().registerUser(new AuthRequest(first, second, third, "passenger", null, (String) this.fourthInput.getValue(), (String) this.fifthInput.getValue(), photoBase64, null, null, Boolean.TRUE, null, null)).enqueue(new PassengerRegistrationCallback(this.context, this.onRegistered, this.isLoading, this.secondInput, this.firstInput, this.permissionDialogState, this.errorMessage, this.photo, this.canRegister, this.resultState));
        }
        return jb.l_2.a;
    }
}
