package com.tordaren.ui;

import com.tordaren.network.RetrofitClient;

public final class ProfileFetcher {
    public static final ProfileFetcher INSTANCE = new ProfileFetcher();

    private ProfileFetcher() {
    }

    /**
     * Static, so callers need not go through INSTANCE. onResult goes to ProfileCallback.
     */
    public static void fetchProfile(wb.c_2 onResult) {
        RetrofitClient.INSTANCE.getInstance().getMyProfile().n(new ProfileCallback(onResult));
    }
}
