/*
 * One-argument callback that delivers a received Location to a waiting coroutine continuation.
 */
package com.tordaren.utils;

import android.location.Location;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

final class LocationResultCallback implements Function1 {
    public final CancellableContinuation $continuation;

    public LocationResultCallback(CancellableContinuation cancellableContinuation) {
        $continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object location) {
        Location loc = (Location) location;
        CancellableContinuation cancellableContinuation = $continuation;
        // Only an active continuation is resumed, so a late location after cancellation or an
        // earlier resume is dropped.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(loc);
        }
        return jb.l_2.a;
    }
}
