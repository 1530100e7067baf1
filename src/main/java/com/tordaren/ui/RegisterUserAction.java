package com.tordaren.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.tordaren.network.RetrofitClient;

/**
 * Starts passenger registration. Nothing happens unless enabled is true and canRegister holds true
 * at the moment a runs.
 */
public final class RegisterUserAction implements wb.a_2 {
    public final boolean enabled;
    public final n1.w0_2 canRegister;
    public final n1.w0_2 errorMessage;
    public final n1.w0_2 isLoading;
    public final n1.w0_2 photo;
    public final n1.w0_2 firstInput;
    public final n1.w0_2 secondInput;
    public final n1.w0_2 thirdInput;
    public final n1.w0_2 fourthInput;
    public final n1.w0_2 fifthInput;
    public final Context context;
    public final wb.a_2 onRegistered;
    public final PermissionDialogState permissionDialogState;
    public final n1.w0_2 resultState;

    public RegisterUserAction(boolean enabled, n1.w0_2 canRegister, n1.w0_2 errorMessage, n1.w0_2 isLoading, n1.w0_2 photo, n1.w0_2 firstInput, n1.w0_2 secondInput, n1.w0_2 thirdInput, n1.w0_2 fourthInput, n1.w0_2 fifthInput, Context context, wb.a_2 onRegistered, PermissionDialogState permissionDialogState, n1.w0_2 resultState) {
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
    public final Object a() {
        // canRegister is unboxed, so it must hold a non-null Boolean whenever enabled is true. Its
        // value is never read when enabled is false.
        if (this.enabled && ((Boolean) this.canRegister.getValue()).booleanValue()) {
            // The old error is cleared and loading is raised before the request goes out.
            // PassengerRegistrationCallback receives both states.
            this.errorMessage.setValue(null);
            this.isLoading.setValue(Boolean.TRUE);
            Bitmap bitmap = (Bitmap) this.photo.getValue();
            // With no photo, photoBase64 is null, not an empty string.
            String photoBase64 = bitmap != null ? ProfilePhotoKt.toBase64Jpeg(bitmap) : null;
            // Only the first three inputs pass through ec.h.R. The fourth and fifth are sent
            // exactly as held.
            String first = ec.h.R((String) this.firstInput.getValue()).toString();
            String second = ec.h.R((String) this.secondInput.getValue()).toString();
            String third = ec.h.R((String) this.thirdInput.getValue()).toString();
            // The role sent by this action is always "passenger".
            RetrofitClient.INSTANCE.getInstance().registerUser(new AuthRequest(first, second, third, "passenger", null, (String) this.fourthInput.getValue(), (String) this.fifthInput.getValue(), photoBase64, null, null, Boolean.TRUE, null, null, 6928, null)).n(new PassengerRegistrationCallback(this.context, this.onRegistered, this.isLoading, this.secondInput, this.firstInput, this.permissionDialogState, this.errorMessage, this.photo, this.canRegister, this.resultState));
        }
        return jb.l_2.a;
    }
}
