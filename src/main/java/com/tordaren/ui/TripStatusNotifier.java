package com.tordaren.ui;

import android.content.Context;

public final class TripStatusNotifier implements wb.a_2 {
    public final int mode;
    public final Context context;
    /**
     * Holds the TripSession passed in as request.
     */
    public final TripSession notifier;
    public final n1.w0_2 isVisible;
    public final n1.w0_2 isNotified;

    public TripStatusNotifier(Context context, TripSession request, n1.w0_2 visible, n1.w0_2 notified, int mode) {
        this.mode = mode;
        this.context = context;
        this.notifier = request;
        this.isVisible = visible;
        this.isNotified = notified;
    }

    @Override
    public final Object a() {
        // Mode 0 emits "driver_arrived" with "arrived", and any other mode emits "start_trip" with
        // "on_trip". Both pass the same context, session and state pair.
        switch (this.mode) {
            case 0:
                DriverTripUiKt.emitTripStatus(this.context, this.notifier, this.isVisible, this.isNotified, "driver_arrived", "arrived");
                break;
            default:
                DriverTripUiKt.emitTripStatus(this.context, this.notifier, this.isVisible, this.isNotified, "start_trip", "on_trip");
                break;
        }
        return jb.l_2.a;
    }
}
