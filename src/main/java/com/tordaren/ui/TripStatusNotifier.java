/*
 * A no-argument action that reports a trip status change through DriverTripUiKt.emitTripStatus,
 * passing the captured context, request and two states. Mode 0 sends driver_arrived with arrived;
 * any other mode sends start_trip with on_trip.
 */
package com.tordaren.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class TripStatusNotifier implements Function0 {
    public final int mode;
    public final Context context;
    public final TripRequest notifier;
    public final MutableState isVisible;
    public final MutableState isNotified;

    /**
     * mode is stored without a check, so any non-zero value takes the start_trip branch.
     */
    public TripStatusNotifier(Context context, TripRequest request, MutableState visible, MutableState notified, int mode) {
        this.mode = mode;
        this.context = context;
        this.notifier = request;
        this.isVisible = visible;
        this.isNotified = notified;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Only the two trailing strings differ between modes; the context, request and
                // states are passed identically.
                DriverTripUiKt.emitTripStatus(this.context, this.notifier, this.isVisible, this.isNotified, "driver_arrived", "arrived");
                break;
            default:
                DriverTripUiKt.emitTripStatus(this.context, this.notifier, this.isVisible, this.isNotified, "start_trip", "on_trip");
                break;
        }
        return jb.l_2.a;
    }
}
