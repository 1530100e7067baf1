package com.tordaren.ui;

/**
 * Each run overwrites the current selection with this trip. Running it again with the same trip
 * leaves the selection unchanged.
 */
final class SelectTripAction implements wb.a_2 {
    final ViajeCompartido viaje;
    final n1.w0_2 selectedViajeForBooking;

    public SelectTripAction(ViajeCompartido viaje, n1.w0_2 selectedViajeForBooking) {
        this.viaje = viaje;
        this.selectedViajeForBooking = selectedViajeForBooking;
    }

    @Override
    public final Object a() {
        selectedViajeForBooking.setValue(viaje);
        return jb.l_2.a;
    }
}
