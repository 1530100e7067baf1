/*
 * Removes seven Socket.IO listeners for shared-trip and request events when the owning effect is
 * disposed, so a screen that leaves stops reacting to them.
 */
package com.tordaren.ui;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public final class SocketListenersDisposable implements n1.c0_2 {
    final Socket socket;
    final Emitter.Listener onNuevoViaje;
    final Emitter.Listener onViajeActualizado;
    final Emitter.Listener onSolicitudRecibida;
    final Emitter.Listener onSolicitudAceptada;
    final Emitter.Listener onSolicitudRechazada;
    final Emitter.Listener onViajeCanceladoConductor;
    final Emitter.Listener onSolicitudCanceladaPasajero;

    /**
     * Listeners come in the same order as the events a() removes them from: new trip, trip
     * updated, request received, accepted, rejected, cancelled by driver, cancelled by passenger.
     */
    public SocketListenersDisposable(Socket socketArg, Emitter.Listener nuevoViajeListener, Emitter.Listener listener2, Emitter.Listener listener3, Emitter.Listener listener4, Emitter.Listener listener5, Emitter.Listener listener6, Emitter.Listener listener7) {
        this.socket = socketArg;
        this.onNuevoViaje = nuevoViajeListener;
        this.onViajeActualizado = listener2;
        this.onSolicitudRecibida = listener3;
        this.onSolicitudAceptada = listener4;
        this.onSolicitudRechazada = listener5;
        this.onViajeCanceladoConductor = listener6;
        this.onSolicitudCanceladaPasajero = listener7;
    }

    @Override
    public final void a() {
        this.socket.off("viaje_compartido_nuevo", this.onNuevoViaje);
        this.socket.off("viaje_compartido_actualizado", this.onViajeActualizado);
        this.socket.off("solicitud_compartido_recibida", this.onSolicitudRecibida);
        this.socket.off("solicitud_compartido_aceptada", this.onSolicitudAceptada);
        this.socket.off("solicitud_compartido_rechazada", this.onSolicitudRechazada);
        this.socket.off("viaje_compartido_cancelado_por_conductor", this.onViajeCanceladoConductor);
        this.socket.off("solicitud_compartido_cancelada_por_pasajero", this.onSolicitudCanceladaPasajero);
    }
}
