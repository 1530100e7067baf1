package com.tordaren.utils;

import android.location.Location;

final class LocationResultCallback implements wb.c_2 {
    public final fc.f_2 $continuation;

    public LocationResultCallback(fc.f_2 cancellableContinuation) {
        $continuation = cancellableContinuation;
    }

    @Override
    public final Object j(Object location) {
        Location loc = (Location) location;
        fc.f_2 cancellableContinuation = $continuation;
        // The location, possibly null, is forwarded through i() only while d() returns true;
        // otherwise it is dropped.
        if (cancellableContinuation.d()) {
            cancellableContinuation.i(loc);
        }
        return jb.l_2.a;
    }
}
