package com.tordaren.utils;

import ce.p0_2;

import com.tordaren.network.ZonasMotocarroResponse;

/**
 * A failed call or a null body clears ZonaMotocarroCache.loaded. Only a non-null response reaches
 * loadZones, with true.
 */
public final class ZonasFetchListener implements ce.f_2 {
    @Override
    public final void K(ce.c_2 call, Throwable error) {
        ZonaMotocarroCache.loaded = false;
    }

    @Override
    public final void v(ce.c_2 call, p0_2 result) {
        ZonasMotocarroResponse response = (ZonasMotocarroResponse) result.b;
        if (response != null) {
            ZonaMotocarroCache.loadZones(response, true);
        } else {
            ZonaMotocarroCache.loaded = false;
        }
    }
}
