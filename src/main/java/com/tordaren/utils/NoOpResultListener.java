package com.tordaren.utils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Both handlers ignore the call and its outcome, so failures pass silently.
 */
public final class NoOpResultListener implements ce.f_2 {
    @Override
    public final void K(Call call, Throwable error) {
    }

    @Override
    public final void v(Call call, Response result) {
    }
}
