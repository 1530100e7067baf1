/*
 * Action that stores its captured trip as the value of the given state, replacing any earlier
 * value.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

final class TripStateSetter implements Function0 {
    final PastTrip trip;
    final MutableState detalleDeDelegate;

    public TripStateSetter(PastTrip trip, MutableState detalleDeDelegate) {
        this.trip = trip;
        this.detalleDeDelegate = detalleDeDelegate;
    }

    @Override
    public final Object invoke() {
        // Read kept for its class-initialization side effect.
        int stable = PastTripsUi.stable;
        // Composables that read this state recompose with the new trip.
        this.detalleDeDelegate.setValue(this.trip);
        return jb.l_2.a;
    }
}
