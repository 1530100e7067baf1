/*
 * A Retrofit callback that handles a successful UserCheckResponse reporting an existing user. In
 * that case it copies the user's photo status and rejection reason into two Compose states.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

public final class PhotoStatusCallback implements Callback {
    final MutableState photoStatus;
    final MutableState photoRejectionReason;

    public PhotoStatusCallback(MutableState photoStatus, MutableState photoRejectionReason) {
        this.photoStatus = photoStatus;
        this.photoRejectionReason = photoRejectionReason;
    }

    /**
     * Network failures leave both states untouched.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        // Success is judged from the raw OkHttp response, so a reply outside the 2xx range changes
        // nothing.
        if (response.raw().isSuccessful()) {
            UserCheckResponse cleaner = (UserCheckResponse) body;
            // Both states are written together, only when exists is true and a user object is
            // present. The rejection reason is copied as returned, alongside the status.
            if (cleaner != null && cleaner.getExists()) {
                UserData user = cleaner != null ? cleaner.getUser() : null;
                if (user != null) {
                    this.photoStatus.setValue(user.getPhotoStatus());
                    this.photoRejectionReason.setValue(user.getPhotoRejectionReason());
                }
            }
        }
    }
}
