/*
 * Captures nine trip-detail values. When invoked with a Composer, it passes them in constructor
 * order to TripScreensKt.showTripDetails, along with the value of n1.p_2.U(196609).
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class TripSnapshotAction implements Function2 {
    public TripSnapshotAction(String driverName, double fare, String origin, String destination, String vehicle, Function0 onAccept, Function0 onCancel, String extra, String notes, int i9) {
        this.driverName = driverName;
        this.fare = fare;
        this.origin = origin;
        this.destination = destination;
        this.vehicle = vehicle;
        this.onAccept = onAccept;
        this.onCancel = onCancel;
        this.extra = extra;
        this.notes = notes;
    }

    public final String driverName;
    /**
     * Kept as a primitive double, unlike the text fields, and handed to showTripDetails without
     * formatting.
     */
    public final double fare;
    public final String origin;
    public final String destination;
    public final String vehicle;
    public final Function0 onAccept;
    public final Function0 onCancel;
    public final String extra;
    public final String notes;

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // The incoming $changed is not read; the fields go out in the constructor's order, so a
        // new parameter must be added in both places.
        TripScreensKt.showTripDetails(driverName, fare, origin, destination, vehicle, onAccept, onCancel, extra, notes, composer, n1.p_2.U(196609));
        return jb.l_2.a;
    }
}
