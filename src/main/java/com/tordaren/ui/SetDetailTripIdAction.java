/*
 * Click action that writes the trip id of one captured TripRequest into a Compose state. The value
 * is read from req when the action runs, not when it is built.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

final class SetDetailTripIdAction implements Function0 {
    final TripRequest req;
    final MutableState detailTripIdDelegate;

    public SetDetailTripIdAction(TripRequest tripRequest, MutableState detailTripId) {
        this.req = tripRequest;
        this.detailTripIdDelegate = detailTripId;
    }

    @Override
    public final Object invoke() {
        this.detailTripIdDelegate.setValue(this.req.getTripId());
        return jb.l_2.a;
    }
}
