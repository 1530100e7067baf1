package com.tordaren.ui;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Both methods ignore their arguments, so replies and errors are dropped.
 */
public final class NoOpCallback implements ce.f_2 {
    @Override
    public final void K(Call call, Throwable error) {
    }

    @Override
    public final void v(Call call, Response response) {
    }
}
