/*
 * Retrofit callback that turns the profile endpoint's reply into session state and then reports
 * the profile, or null, to a single result callback. A profile is used only when the HTTP response
 * succeeds and the body's success flag is true. Any other response, and any transport failure,
 * reaches onResult with null and leaves the session untouched.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Response;
import android.content.SharedPreferences;

import com.tordaren.network.MyProfile;
import com.tordaren.network.MyProfileResponse;
import com.tordaren.utils.UserSession;

public final class ProfileCallback implements Callback {
    final Function1 onResult;

    public ProfileCallback(Function1 onResult) {
        this.onResult = onResult;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        MyProfile profile = null;
        Object body = response.body();
        boolean successfulBody = response.raw().isSuccessful();
        
        if (successfulBody) {
            MyProfileResponse responseBody = (MyProfileResponse) body;
            boolean isSuccess = false;
            if (responseBody != null) {
                isSuccess = responseBody.getSuccess();
            }
            if (isSuccess) {
                MyProfileResponse profileResponse = (MyProfileResponse) body;
                if (profileResponse != null) {
                    profile = profileResponse.getProfile();
                }
            }
        }
        
        // Text fields are copied into UserSession only when they are non-null and the check stored
        // in isBlank is not true, so a rejected value from the server keeps the earlier session
        // value; the approval flag is always written.
        if (profile != null) {
            String selfieUrl = profile.getSelfie_url();
            if (selfieUrl != null) {
                boolean isBlank = ec.h.B(selfieUrl);
                if (!(isBlank == true)) {
                    UserSession.setUserPhotoUrl(selfieUrl);
                }
            }

            String name = profile.getFull_name();
            if (name != null) {
                boolean isBlank = ec.h.B(name);
                if (!(isBlank == true)) {
                    UserSession.setUserName(name);
                }
            }

            String userType = profile.getUser_type();
            if (userType != null) {
                boolean isBlank = ec.h.B(userType);
                if (!(isBlank == true)) {
                    UserSession.setAccountType(userType);
                }
            }

            boolean isApproved = profile.is_approved();
            UserSession.setApproved(isApproved);

            String ratingStr = profile.getRating();
            Double rating = null;
            if (ratingStr != null) {
                rating = ec.n_2.f(ratingStr);
            }
            int reviewCount = profile.getReview_count();

            // Save rating & review count to secure prefs
            o5.e_2 securePrefs = UserSession.securePrefs;
            // Nothing is saved when securePrefs is null. A rating string that is null, or that
            // ec.n_2.f turns into null, removes user_rating so no rating from an earlier profile
            // survives, while review_count is always overwritten.
            if (securePrefs != null) {
                SharedPreferences.Editor editor = securePrefs.edit();
                if (rating != null) {
                    float ratingFloat = (float) rating.doubleValue();
                    editor.putFloat("user_rating", ratingFloat);
                } else {
                    editor.remove("user_rating");
                }
                editor.putInt("review_count", reviewCount);
                editor.apply();
            }
        }
        
        this.onResult.invoke(profile);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.onResult.invoke(null);
    }
}
