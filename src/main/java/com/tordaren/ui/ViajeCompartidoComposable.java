package com.tordaren.ui;

/**
 * Shows a shared-ride card at the captured coordinates with accept and reject actions.
 */
public final class ViajeCompartidoComposable implements wb.e_2 {
    public final ViajeCompartido viajeCompartido;
    public final double latitude;
    public final double longitude;
    public final wb.a_2 onAccept;
    public final wb.a_2 onReject;

    /* Tarjeta de viaje compartido */

    @Override
    public Object f(Object composerObject, Object changedObject) {
        n1.o_2 composer = (n1.o_2) composerObject;
        ((Integer) changedObject).intValue();
        // Uses the constant 3073 rather than flags from the caller. The last constructor argument
        // is not kept.
        int changedFlags = n1.p_2.U(3073);
        SharedRideScreens.RideCard(viajeCompartido, latitude, longitude, onAccept, onReject, composer, changedFlags);
        return jb.l_2.a;
    }

    public ViajeCompartidoComposable(ViajeCompartido viaje, double lat, double lon, wb.a_2 onAcceptMetodo, wb.a_2 onRejectMetodo, int unused) {
        viajeCompartido = viaje;
        latitude = lat;
        longitude = lon;
        onAccept = onAcceptMetodo;
        onReject = onRejectMetodo;
    }
}
