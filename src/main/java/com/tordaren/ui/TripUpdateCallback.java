/*
 * Handles the active-trip lookup. When the reply describes a live trip, it stores a copy with the
 * chosen price in currentTrip and in TripState. It also records the trip's status as the phase and
 * joins the trip's chat on the shared socket. A failure or any rejected reply leaves every state
 * untouched.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;
import android.location.Location;

import com.tordaren.services.LocationService;

import io.socket.client.Socket;
import tordaren.socket.SocketEvents;

public final class TripUpdateCallback implements Callback {
    public TripUpdateCallback(MutableState ctx) {
        this.currentTrip = ctx;
    }

    final MutableState currentTrip;

    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ActiveTripResponse body = (ActiveTripResponse) response.body();
        TripRequest trip = body != null ? body.getTrip() : null;
        // Accepts only a successful HTTP reply whose body says the trip exists. The trip's id must
        // make ec.h.B false, and its status must be accepted, arrived or on_trip. For example, a
        // status of completed returns here.
        if (!response.raw().isSuccessful() || body == null || !body.getExists() || trip == null || ec.h.B(trip.getTripId()) || !c8.e5_2.g(new String[]{"accepted", "arrived", "on_trip"}).contains(trip.getStatus())) {
            return;
        }
        String finalPrice = trip.getFinalPrice();
        // finalPrice is used unless it is null or makes ec.h.B true; in either case the base price
        // is used. For example, a null finalPrice with a price set gives that price.
        String effectivePrice = finalPrice != null ? ec.h.B(finalPrice) ? null : finalPrice : null;
        if (effectivePrice == null) {
            effectivePrice = trip.getPrice();
        }
        TripRequest updatedTrip = TripRequestKt.copyWithPrice(trip, effectivePrice);
        int marker = ProfileMenuScreenKt.stableFlag;
        // The same copied trip goes to both currentTrip and TripState, so the screen state and the
        // shared holder agree.
        this.currentTrip.setValue(updatedTrip);
        TripState.setTrip(updatedTrip);
        TripState.setPhase(trip.getStatus());
        Location location = LocationService.lastLocation;
        String tripId = trip.getTripId();
        LocationService.providerName = tripId;
        Socket socket = SocketEvents.getSocket();
        // The socket may be null here; joinTripChat receives it exactly as getSocket returned it.
        SocketEvents.joinTripChat(socket, tripId);
    }
}
