/*
 * A Function0 bound to three MutableState holders, whose effect depends on mode. Modes 0 and 1
 * look up the shared socket. If one exists, they emit a trip_sos event carrying the trip id, type
 * SOS_PASSENGER, a millisecond timestamp and, when a location is held, lat and lng. They then set
 * sosSentState to TRUE. Any other mode writes fixed values into the three holders instead.
 */
package com.tordaren.ui;

import android.location.Location;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import org.json.JSONException;
import org.json.JSONObject;

import com.tordaren.services.LocationService;

import io.socket.client.Socket;
import org.maplibre.android.geometry.LatLng;
import tordaren.socket.SocketEvents;

public final class SosAction implements Function0 {

    public final MutableState locationState;
    public final int mode;
    public final MutableState sosSentState;
    public final MutableState tripIdState;

    public SosAction(MutableState tripIdState, MutableState locationState, MutableState sosSentState, int i9) {
        this.mode = i9;
        this.tripIdState = tripIdState;
        this.locationState = locationState;
        this.sosSentState = sosSentState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Location location = LocationService.lastLocation;
                Socket socket = SocketEvents.getSocket();
                if (socket != null) {
                    JSONObject payload = new JSONObject();
                    try {
                    // When tripIdState holds null, org.json's put drops the tripId key rather than
                    // failing.
                    payload.put("tripId", (String) this.tripIdState.getValue());
                    payload.put("type", "SOS_PASSENGER");
                    // Wall-clock milliseconds taken when invoke runs, not when the location was
                    // recorded.
                    payload.put("timestamp", System.currentTimeMillis());
                    // lat and lng are added only when locationState holds a LatLng, from its a()
                    // and b() values. With no location the payload has three keys: tripId, type
                    // and timestamp.
                    LatLng loc = (LatLng) this.locationState.getValue();
                    if (loc != null) {
                        payload.put("lat", loc.a());
                        payload.put("lng", loc.b());
                    }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    socket.emit("trip_sos", payload);
                }
                this.sosSentState.setValue(Boolean.TRUE);
                return jb.l_2.a;
            // Builds the same payload and makes the same state change as mode 0.
            case 1:
                Location location2 = LocationService.lastLocation;
                Socket socket2 = SocketEvents.getSocket();
                if (socket2 != null) {
                    JSONObject payload2 = new JSONObject();
                    try {
                    payload2.put("tripId", (String) this.tripIdState.getValue());
                    payload2.put("type", "SOS_PASSENGER");
                    payload2.put("timestamp", System.currentTimeMillis());
                    LatLng loc2 = (LatLng) this.locationState.getValue();
                    if (loc2 != null) {
                        payload2.put("lat", loc2.a());
                        payload2.put("lng", loc2.b());
                    }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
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
