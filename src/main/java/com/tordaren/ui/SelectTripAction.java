/*
 * Click action that stores its captured ViajeCompartido in selectedViajeForBooking. Any observer
 * of that state then sees the trip chosen for booking.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

final class SelectTripAction implements Function0 {
    final ViajeCompartido viaje;
    final MutableState selectedViajeForBooking;

    public SelectTripAction(ViajeCompartido viaje, MutableState selectedViajeForBooking) {
        this.viaje = viaje;
        this.selectedViajeForBooking = selectedViajeForBooking;
    }

    @Override
    public final Object invoke() {
        selectedViajeForBooking.setValue(viaje);
        return jb.l_2.a;
    }
}
