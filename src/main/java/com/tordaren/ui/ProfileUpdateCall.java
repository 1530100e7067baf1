package com.tordaren.ui;

import com.tordaren.network.ApiService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Sends api/request-profile-update with the parts ProfileSaveTask has: the name is never sent, the
 * e-mail and the photo only when they changed. Retrofit leaves a null part out of the request.
 */
final class ProfileUpdateCall {
    private ProfileUpdateCall() {
    }

    static Call<GenericResponse> send(ApiService api, RequestBody userId, RequestBody newName,
                                      RequestBody newEmail, MultipartBody.Part photo) {
        return api.requestProfileUpdate(userId, newName, newEmail, photo);
    }
}
