/*
 * Handles the Retrofit result of a finish-trip request and shows a toast for each outcome. When
 * the response is successful and its body reports success, it formats how long the trip lasted,
 * publishes the finished trip and clears the current trip. Every other response shows the body's
 * error text, or a fixed message if there is none. A transport failure changes no state at all.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

import com.tordaren.network.FinishTripResponse;
import com.tordaren.services.LocationService;

public final class FinishTripCallback implements Callback {
    final Context context;
    final TripRequest tripToFinish;
    final MutableState tripStartTimeState;
    final MutableState finishedTripDurationState;
    final MutableState finishedTripState;
    final MutableState currentTripState;

    public FinishTripCallback(Context context2, TripRequest tripRequest, MutableState tripStart, MutableState duration, MutableState finished, MutableState currentTrip) {
        this.context = context2;
        this.tripToFinish = tripRequest;
        this.tripStartTimeState = tripStart;
        this.finishedTripDurationState = duration;
        this.finishedTripState = finished;
        this.currentTripState = currentTrip;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            FinishTripResponse b = (FinishTripResponse) response.body();
            if (b != null && b.getSuccess()) {
                Toast.makeText(this.context, "Viaje Finalizado", Toast.LENGTH_SHORT).show();
                int $i$f$ZERO = DriverTripUi.ZERO;
                // A start time of zero or less means no start was recorded, so elapsed stays 0 and
                // the label becomes the under-one-minute text.
                long elapsed = 0;
                if (((Number) this.tripStartTimeState.getValue()).longValue() > 0) {
                    elapsed = System.currentTimeMillis() - ((Number) this.tripStartTimeState.getValue()).longValue();
                }
                // The minutes are truncated. For example, 150000 ms elapsed gives 2 and "2 min",
                // while 59000 ms gives 0 and "< 1 min".
                long diff = elapsed / 60000;
                this.finishedTripDurationState.setValue(diff > 0 ? diff + " min" : "< 1 min");
                this.finishedTripState.setValue(this.tripToFinish);
                // The trip is cleared in the screen state, in RideState and in
                // LocationService.providerName (the trip id that location updates carry).
                this.currentTripState.setValue(null);
                TripState.setTrip(null);
                Location location = LocationService.lastLocation;
                LocationService.providerName = null;
                return;
            }
        }
        // This is reached for HTTP errors and also for a successful response whose body is null or
        // reports no success.
        FinishTripResponse b2 = (FinishTripResponse) response.body();
        String error = b2 != null ? b2.getError() : null;
        if (error == null) {
            error = "El servidor no pudo finalizar el viaje";
        }
        Toast.makeText(this.context, "Error: " + error, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Trip, duration and finished-trip states are left untouched, so the current trip stays
        // active.
        Toast.makeText(this.context, "Error al finalizar", Toast.LENGTH_SHORT).show();
    }
}
