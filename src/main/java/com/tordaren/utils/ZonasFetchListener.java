/*
 * Retrofit callback that loads fetched motocarro zones into ZonaMotocarroCache. On failure or a
 * missing body it marks the cache as not loaded.
 */
package com.tordaren.utils;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import com.tordaren.network.ZonasMotocarroResponse;

public final class ZonasFetchListener implements Callback {
    @Override
    public final void onFailure(Call call, Throwable error) {
        ZonaMotocarroCache.loaded = false;
    }

    @Override
    public final void onResponse(Call call, Response result) {
        // Retrofit returns a null body for unsuccessful HTTP responses, so error statuses also
        // take the branch that resets loaded to false.
        ZonasMotocarroResponse response = (ZonasMotocarroResponse) result.body();
        if (response != null) {
            ZonaMotocarroCache.loadZones(response, true);
        } else {
            ZonaMotocarroCache.loaded = false;
        }
    }
}
