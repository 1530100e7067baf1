package com.tordaren.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runs three checks in a fixed order: name, then face photo, then terms. Only the first check that
 * fails reacts, and nothing is sent until all three pass.
 */
public final class RegisterAction implements wb.a_2 {
    public final Context context;
    public final PermissionDialogState view;
    public final n1.w0_2 nameField;
    public final n1.w0_2 photoField;
    public final n1.w0_2 termsAccepted;
    public final n1.w0_2 sendingFlag;
    public final n1.w0_2 emailField;
    public final n1.w0_2 usernameField;
    public final n1.w0_2 savingFlag;
    public final n1.w0_2 originField;
    public final n1.w0_2 destinationField;
    public final n1.w0_2 dateField;
    public final n1.w0_2 seatsField;
    public final wb.e_2 onSuccess;
    public final n1.w0_2 priceField;

    public RegisterAction(Context context, PermissionDialogState view, n1.w0_2 parcelableSnapshotMutableState, n1.w0_2 parcelableSnapshotMutableState2, n1.w0_2 parcelableSnapshotMutableState3, n1.w0_2 parcelableSnapshotMutableState4, n1.w0_2 emailField, n1.w0_2 parcelableSnapshotMutableState5, n1.w0_2 parcelableSnapshotMutableState6, n1.w0_2 parcelableSnapshotMutableState7, n1.w0_2 parcelableSnapshotMutableState8, n1.w0_2 parcelableSnapshotMutableState9, n1.w0_2 parcelableSnapshotMutableState10, wb.e_2 onSuccess, n1.w0_2 parcelableSnapshotMutableState12) {
        this.context = context;
        this.view = view;
        this.nameField = parcelableSnapshotMutableState;
        this.photoField = parcelableSnapshotMutableState2;
        this.termsAccepted = parcelableSnapshotMutableState3;
        this.sendingFlag = parcelableSnapshotMutableState4;
        this.emailField = emailField;
        this.usernameField = parcelableSnapshotMutableState5;
        this.savingFlag = parcelableSnapshotMutableState6;
        this.originField = parcelableSnapshotMutableState7;
        this.destinationField = parcelableSnapshotMutableState8;
        this.dateField = parcelableSnapshotMutableState9;
        this.seatsField = parcelableSnapshotMutableState10;
        this.onSuccess = onSuccess;
        this.priceField = parcelableSnapshotMutableState12;
    }

    @Override
    public final Object a() {
        n1.w0_2 parcelableSnapshotMutableState = this.nameField;
        // A blank name shows a short toast and stops here. The photo and terms are not looked at.
        if (ec.h.B((String) parcelableSnapshotMutableState.getValue())) {
            Toast.makeText(this.context, "El nombre es obligatorio", 0).show();
        } else {
            n1.w0_2 parcelableSnapshotMutableState2 = this.photoField;
            Bitmap bitmap = (Bitmap) parcelableSnapshotMutableState2.getValue();
            PermissionDialogState view = this.view;
            // A missing photo is reported through the dialog state's notice, not a toast.
            if (bitmap == null) {
                view.setAviso("Tómate la foto de tu rostro con la cámara: es obligatoria");
            } else {
                n1.w0_2 parcelableSnapshotMutableState3 = this.termsAccepted;
                // If terms are not enabled, the action does nothing and gives no message.
                if (IdentityVerificationKt.isEnabled(parcelableSnapshotMutableState3)) {
                    n1.w0_2 parcelableSnapshotMutableState4 = this.sendingFlag;
                    // sendingFlag is cleared before any work starts for this attempt.
                    parcelableSnapshotMutableState4.setValue(null);
                    String photoBase64 = ProfilePhotoKt.toBase64Jpeg(bitmap);
                    n1.m2_2 emailState = this.emailField;
                    // Without an e-mail, one is derived from the user name
                    String str = !ec.h.B((String) emailState.getValue()) ? ec.h.R((String) emailState.getValue()).toString() : q0.n0_2.h((String) this.usernameField.getValue(), "@mail.example");
                    n1.w0_2 parcelableSnapshotMutableState5 = this.savingFlag;
                    // savingFlag is set before the token request. The listener receives this same
                    // state holder.
                    IdentityVerificationKt.setChecked(parcelableSnapshotMutableState5, true);
                    // Fetching the token is asynchronous, so registration continues in
                    // FcmRegistrationListener2. The listener is given the state holders
                    // themselves, not copies of their values.
                    k8.o_2 tokenTask = FirebaseMessaging.getInstance().e();
                    tokenTask.b(new FcmRegistrationListener2(str, photoBase64, parcelableSnapshotMutableState, this.usernameField, this.originField, this.destinationField, this.dateField, this.seatsField, this.context, this.onSuccess, parcelableSnapshotMutableState5, view, parcelableSnapshotMutableState4, parcelableSnapshotMutableState2, parcelableSnapshotMutableState3, this.priceField));
                }
            }
        }
        return jb.l_2.a;
    }
}
