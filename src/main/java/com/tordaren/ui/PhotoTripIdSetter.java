/*
 * A no-argument action that, when run, copies the captured request's trip id into the
 * photo-trip-id state.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

final class PhotoTripIdSetter implements Function0 {
    final TripRequest $req;
    final MutableState $photoTripId$delegate;

    public PhotoTripIdSetter(TripRequest tripRequest, MutableState photoTripIdState) {
        this.$req = tripRequest;
        this.$photoTripId$delegate = photoTripIdState;
    }

    @Override
    public final Object invoke() {
        // The id is read when the action runs, not when it is built.
        this.$photoTripId$delegate.setValue(this.$req.getTripId());
        return jb.l_2.a;
    }
}
