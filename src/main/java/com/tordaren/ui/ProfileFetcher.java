/*
 * Starts the getMyProfile request and hands its outcome to a ProfileCallback wrapping the caller's
 * onResult.
 */
package com.tordaren.ui;

import com.tordaren.network.RetrofitClient;
import kotlin.jvm.functions.Function1;

public final class ProfileFetcher {
    public static final ProfileFetcher INSTANCE = new ProfileFetcher();

    private ProfileFetcher() {
    }

    /**
     * Returns at once, because Retrofit's enqueue runs the request asynchronously.
     */
    public static void fetchProfile(Function1 onResult) {
        RetrofitClient.INSTANCE.getInstance().getMyProfile().enqueue(new ProfileCallback(onResult));
    }
}
