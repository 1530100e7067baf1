package com.tordaren.utils;

final class LocationFailureCallback implements k8.e_2 {
    public final fc.f_2 $continuation;

    public LocationFailureCallback(fc.f_2 cancellableContinuation) {
        $continuation = cancellableContinuation;
    }

    @Override
    public final void j(Exception exc) {
        fc.f_2 cancellableContinuation = $continuation;
        // The exception is dropped and null is delivered instead, only while d() returns true.
        if (cancellableContinuation.d()) {
            cancellableContinuation.i(null);
        }
    }
}
