/*
 * Reads the user's profile from a Retrofit response and stores a rating string in ratingUsuario
 * when one can be chosen. The HTTP status is not checked; only a non-null body with a non-null
 * profile matters. When neither rating qualifies, the state keeps its old value instead of being
 * cleared.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;
import com.tordaren.network.MyProfile;
import com.tordaren.network.MyProfileResponse;

public final class RatingCallback implements Callback {
    final MutableState ratingUsuario;

    public RatingCallback(MutableState ratingUsuario) {
        this.ratingUsuario = ratingUsuario;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        MyProfileResponse myProfileResponse = (MyProfileResponse) response.body();
        if (myProfileResponse != null) {
            MyProfile profile = myProfileResponse.getProfile();
            if (profile != null) {
                // Prefer the passenger rating, fall back to the general rating
                String passengerRating;
                String str;
                // A rating counts only when its review count is above zero and ec.h.B returns
                // false for its string. For example, a passenger count of 0, a review count of 3
                // and a rating of "4.5" store "4.5", while a review count of 0 stores nothing.
                if (profile.getPassenger_review_count() > 0
                        && (passengerRating = profile.getPassenger_rating()) != null && !ec.h.B(passengerRating)) {
                    str = profile.getPassenger_rating();
                } else if (profile.getReview_count() > 0) {
                    String rating = profile.getRating();
                    if (rating != null && !ec.h.B(rating)) {
                        str = profile.getRating();
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
                if (str != null) {
                    this.ratingUsuario.setValue(str);
                }
            }
        }
    }
}
