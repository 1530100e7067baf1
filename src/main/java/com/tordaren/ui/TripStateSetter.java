package com.tordaren.ui;

final class TripStateSetter implements wb.a_2 {
    final PastTrip trip;
    final n1.w0_2 detalleDeDelegate;

    public TripStateSetter(PastTrip trip, n1.w0_2 detalleDeDelegate) {
        this.trip = trip;
        this.detalleDeDelegate = detalleDeDelegate;
    }

    @Override
    public final Object a() {
        // Read kept for its class-initialization side effect.
        int stable = PastTripsUi.stable;
        // Each run writes the same captured trip into detalleDeDelegate.
        this.detalleDeDelegate.setValue(this.trip);
        return jb.l_2.a;
    }
}
