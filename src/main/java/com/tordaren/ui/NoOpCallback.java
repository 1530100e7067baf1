/*
 * Retrofit callback that ignores both outcomes, for requests sent without reacting to success or
 * failure.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class NoOpCallback implements Callback {
    @Override
    public final void onFailure(Call call, Throwable error) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
    }
}
