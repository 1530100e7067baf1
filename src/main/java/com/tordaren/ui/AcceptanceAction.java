/*
 * Zero-argument callback that opens navigation through DriverTripUi.openNavigation, choosing its
 * target from a flag captured at construction.
 */
package com.tordaren.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AcceptanceAction implements Function0 {
    public final boolean arg0;
    public final Context arg1;
    public final TripRequest arg2;
    public final double arg3;
    public final double arg4;

    public AcceptanceAction(boolean bl, Context context, TripRequest tripRequest, double d2, double d3) {
        this.arg0 = bl;
        this.arg1 = context;
        this.arg2 = tripRequest;
        this.arg3 = d2;
        this.arg4 = d3;
    }

    @Override
    public final Object invoke() {
        // When arg0 is true the target is the trip request's origin. Otherwise arg3 and arg4 go in
        // the same argument positions as the origin's latitude and longitude.
        if (this.arg0) {
            int n2 = DriverTripUi.ZERO;
            DriverTripUi.openNavigation(this.arg1, this.arg2.getOriginLat(), this.arg2.getOriginLng());
        } else {
            DriverTripUi.openNavigation(this.arg1, this.arg3, this.arg4);
        }
        return Unit.INSTANCE;
    }
}
