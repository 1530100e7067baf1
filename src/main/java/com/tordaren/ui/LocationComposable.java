package com.tordaren.ui;

public final class LocationComposable implements wb.e_2 {
    public final double latitude;
    public final double longitude;
    public final wb.a_2 onMapReady;
    public final wb.a_2 onSelect;
    /**
     * flags is accepted but never stored or read.
     */
    public LocationComposable(double latitude, double longitude, wb.a_2 onMapReady, wb.a_2 onSelect, int flags) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.onMapReady = onMapReady;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        n1.o_2 composer = (n1.o_2) p1;
        // The value from n1.p_2.U(385) is passed as LocationPicker's last argument on every call;
        // p2 is not used.
        int key = n1.p_2.U(385);
        SharedRideScreens.LocationPicker(this.latitude, this.longitude, this.onMapReady, this.onSelect, composer, key);
        return jb.l_2.a;
    }
}
