/*
 * Refreshes a photo review status and rejection reason from a Retrofit user-check response and
 * writes them into two Compose states. A failed request only shows a short toast.
 */
package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import androidx.compose.runtime.MutableState;

public final class PhotoStatusCallback2 implements Callback {
    final MutableState photoRejectionReasonDelegate;
    final MutableState photoStatusDelegate;
    final Context context;

    public PhotoStatusCallback2(MutableState photoStatusDelegate, MutableState photoRejectionReasonDelegate, Context context) {
        this.photoStatusDelegate = photoStatusDelegate;
        this.photoRejectionReasonDelegate = photoRejectionReasonDelegate;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A failure leaves both states untouched.
        Toast.makeText(this.context, "Error de conexi\u00f3n. Intente nuevamente.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        UserData userData;
        UserCheckResponse userCheck = (UserCheckResponse) response.body();
        // Both states change only when the HTTP status succeeded, a body was parsed, the user
        // exists and getUser returns non-null. Any other response is dropped with no message.
        if (response.raw().isSuccessful()) {
            if (userCheck != null) {
                if (userCheck.getExists()) {
                    if (userCheck != null) {
                        userData = userCheck.getUser();
                    } else {
                        userData = null;
                    }
                    if (userData != null) {
                        String photoStatus = userData.getPhotoStatus();
                        int stable = DriverTripUi.STABLE;
                        this.photoStatusDelegate.setValue(photoStatus);
                        // The reason is written together with the status, so a null reason
                        // replaces an earlier one instead of lingering.
                        this.photoRejectionReasonDelegate.setValue(userData.getPhotoRejectionReason());
                    }
                }
            }
        }
    }
}
