/*
 * Composable wrapper that renders SharedRideScreens.LocationPicker with the captured coordinates
 * and callbacks when it is invoked with a composer. The second invoke argument is ignored.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationComposable implements Function2 {
    public final double latitude;
    public final double longitude;
    public final Function0 onMapReady;
    public final Function0 onSelect;
    public LocationComposable(double latitude, double longitude, Function0 onMapReady, Function0 onSelect, int flags) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.onMapReady = onMapReady;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The last argument to LocationPicker is computed from a fixed constant through n1.p_2.U,
        // not taken from p2.
        int key = n1.p_2.U(385);
        SharedRideScreens.LocationPicker(this.latitude, this.longitude, this.onMapReady, this.onSelect, composer, key);
        return jb.l_2.a;
    }
}
