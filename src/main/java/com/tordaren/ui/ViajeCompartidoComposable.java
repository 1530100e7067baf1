/*
 * Captures a shared-ride record, a latitude and longitude, and accept and reject callbacks, and
 * redraws SharedRideScreens.RideCard with them when invoked with a composer. The flag passed on
 * comes from the constant 3073 through n1.p_2.U, not from the incoming change value, which is
 * unboxed and ignored. The constructor's last int is discarded.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViajeCompartidoComposable implements Function2 {
    public final ViajeCompartido viajeCompartido;
    public final double latitude;
    public final double longitude;
    public final Function0 onAccept;
    public final Function0 onReject;

    /* Tarjeta de viaje compartido */

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = n1.p_2.U(3073);
        SharedRideScreens.RideCard(viajeCompartido, latitude, longitude, onAccept, onReject, composer, changedFlags);
        return jb.l_2.a;
    }

    public ViajeCompartidoComposable(ViajeCompartido viaje, double lat, double lon, Function0 onAcceptMetodo, Function0 onRejectMetodo, int unused) {
        viajeCompartido = viaje;
        latitude = lat;
        longitude = lon;
        onAccept = onAcceptMetodo;
        onReject = onRejectMetodo;
    }
}
