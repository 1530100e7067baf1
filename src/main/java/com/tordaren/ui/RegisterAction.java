/*
 * Submit handler for a registration form. It runs three checks in order and stops at the first
 * that fails: the name via ec.h.B, a captured face bitmap, and IdentityVerificationKt.isEnabled on
 * termsAccepted. When all pass, it encodes the photo, chooses an e-mail, marks saving, and
 * requests the Firebase Cloud Messaging token. Registration then continues in
 * FcmRegistrationListener2 with every form state.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

public final class RegisterAction implements Function0 {
    public final Context context;
    public final PermissionDialogState view;
    public final MutableState nameField;
    public final MutableState photoField;
    public final MutableState termsAccepted;
    public final MutableState sendingFlag;
    public final MutableState emailField;
    public final MutableState usernameField;
    public final MutableState savingFlag;
    public final MutableState originField;
    public final MutableState destinationField;
    public final MutableState dateField;
    public final MutableState seatsField;
    public final Function2 onSuccess;
    public final MutableState priceField;

    public RegisterAction(Context context, PermissionDialogState view, MutableState parcelableSnapshotMutableState, MutableState parcelableSnapshotMutableState2, MutableState parcelableSnapshotMutableState3, MutableState parcelableSnapshotMutableState4, MutableState emailField, MutableState parcelableSnapshotMutableState5, MutableState parcelableSnapshotMutableState6, MutableState parcelableSnapshotMutableState7, MutableState parcelableSnapshotMutableState8, MutableState parcelableSnapshotMutableState9, MutableState parcelableSnapshotMutableState10, Function2 onSuccess, MutableState parcelableSnapshotMutableState12) {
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
    public final Object invoke() {
        MutableState parcelableSnapshotMutableState = this.nameField;
        // A rejected name only shows a short toast; no state is touched.
        if (ec.h.B((String) parcelableSnapshotMutableState.getValue())) {
            Toast.makeText(this.context, "El nombre es obligatorio", Toast.LENGTH_SHORT).show();
        } else {
            MutableState parcelableSnapshotMutableState2 = this.photoField;
            Bitmap bitmap = (Bitmap) parcelableSnapshotMutableState2.getValue();
            PermissionDialogState view = this.view;
            // A missing photo is reported through the dialog state's aviso rather than a toast,
            // and nothing else happens.
            if (bitmap == null) {
                view.setAviso("Tómate la foto de tu rostro con la cámara: es obligatoria");
            } else {
                MutableState parcelableSnapshotMutableState3 = this.termsAccepted;
                // If this check fails the action returns with no message and no state change.
                if (IdentityVerificationKt.isEnabled(parcelableSnapshotMutableState3)) {
                    MutableState parcelableSnapshotMutableState4 = this.sendingFlag;
                    // sendingFlag is cleared to null before the request. The same state object
                    // also goes to the listener.
                    parcelableSnapshotMutableState4.setValue(null);
                    String photoBase64 = ProfilePhotoKt.toBase64Jpeg(bitmap);
                    State emailState = this.emailField;
                    // Without an e-mail, one is derived from the user name
                    String str = !ec.h.B((String) emailState.getValue()) ? ec.h.R((String) emailState.getValue()).toString() : q0.n0_2.h((String) this.usernameField.getValue(), "@mail.example");
                    MutableState parcelableSnapshotMutableState5 = this.savingFlag;
                    // Saving is set before the asynchronous token fetch. This action never resets
                    // it; FcmRegistrationListener2 receives the same state.
                    IdentityVerificationKt.setChecked(parcelableSnapshotMutableState5, true);
                    // getToken runs asynchronously. addOnCompleteListener fires when the task
                    // finishes, whether it succeeded or failed, so the listener must handle both.
                    Task tokenTask = FirebaseMessaging.getInstance().getToken();
                    // The listener takes sixteen arguments in a fixed positional order. Any change
                    // here must match its constructor, for example name state third and price
                    // state last.
                    tokenTask.addOnCompleteListener(new FcmRegistrationListener2(str, photoBase64, parcelableSnapshotMutableState, this.usernameField, this.originField, this.destinationField, this.dateField, this.seatsField, this.context, this.onSuccess, parcelableSnapshotMutableState5, view, parcelableSnapshotMutableState4, parcelableSnapshotMutableState2, parcelableSnapshotMutableState3, this.priceField));
                }
            }
        }
        return jb.l_2.a;
    }
}
