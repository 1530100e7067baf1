/*
 * Retrofit callback that ignores both success and failure, for requests whose outcome is not used.
 */
package com.tordaren.utils;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class NoOpResultListener implements Callback {
    @Override
    public final void onFailure(Call call, Throwable error) {
    }

    @Override
    public final void onResponse(Call call, Response result) {
    }
}
