/*
 * Failure listener that ends a pending location request by resuming its continuation with null
 * instead of a location.
 */
package com.tordaren.utils;

import kotlinx.coroutines.CancellableContinuation;

final class LocationFailureCallback implements k8.e_2 {
    public final CancellableContinuation $continuation;

    public LocationFailureCallback(CancellableContinuation cancellableContinuation) {
        $continuation = cancellableContinuation;
    }

    @Override
    public final void j(Exception exc) {
        CancellableContinuation cancellableContinuation = $continuation;
        // The active check avoids resuming a continuation that has already been resumed or
        // cancelled, which would otherwise raise an exception.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(null);
        }
    }
}
