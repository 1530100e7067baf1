package com.tordaren.ui;

import android.location.Location;

import com.tordaren.services.LocationService;

import io.socket.client.Socket;
import org.maplibre.android.geometry.LatLng;
import tordaren.socket.SocketEvents;

/**
 * Modes 0 and 1 run the same passenger SOS steps. Every other mode falls to the reset branch.
 */
public final class SosAction implements wb.a_2 {

    public final n1.w0_2 locationState;
    public final int mode;
    public final n1.w0_2 sosSentState;
    public final n1.w0_2 tripIdState;

    public SosAction(n1.w0_2 tripIdState, n1.w0_2 locationState, n1.w0_2 sosSentState, int i9) {
        this.mode = i9;
        this.tripIdState = tripIdState;
        this.locationState = locationState;
        this.sosSentState = sosSentState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                Location location = LocationService.lastLocation;
                Socket socket = SocketEvents.getSocket();
                // Without a socket nothing is sent, yet sosSentState is still set to true
                // afterwards.
                if (socket != null) {
                    // The payload always carries tripId, type SOS_PASSENGER and the send time in
                    // epoch milliseconds. lat and lng are added only when locationState is not
                    // null.
                    ed.c_2 payload = new ed.c_2();
                    payload.o("tripId", (String) this.tripIdState.getValue());
                    payload.o("type", "SOS_PASSENGER");
                    payload.m(System.currentTimeMillis(), "timestamp");
                    LatLng loc = (LatLng) this.locationState.getValue();
                    if (loc != null) {
                        payload.n("lat", loc.a());
                        payload.n("lng", loc.b());
                    }
                    socket.emit("trip_sos", payload);
                }
                // Set after the emit attempt whether or not a socket existed, so the flag does not
                // prove delivery.
                this.sosSentState.setValue(Boolean.TRUE);
                return jb.l_2.a;
            case 1:
                Location location2 = LocationService.lastLocation;
                Socket socket2 = SocketEvents.getSocket();
                if (socket2 != null) {
                    ed.c_2 payload2 = new ed.c_2();
                    payload2.o("tripId", (String) this.tripIdState.getValue());
                    payload2.o("type", "SOS_PASSENGER");
                    payload2.m(System.currentTimeMillis(), "timestamp");
                    LatLng loc2 = (LatLng) this.locationState.getValue();
                    if (loc2 != null) {
                        payload2.n("lat", loc2.a());
                        payload2.n("lng", loc2.b());
                    }
                    socket2.emit("trip_sos", payload2);
                }
                this.sosSentState.setValue(Boolean.TRUE);
                return jb.l_2.a;
            default:
                // Other modes reset the three states to their defaults
                this.tripIdState.setValue("todos");
                this.locationState.setValue(Boolean.FALSE);
                this.sosSentState.setValue("todos");
                return jb.l_2.a;
        }
    }
}
