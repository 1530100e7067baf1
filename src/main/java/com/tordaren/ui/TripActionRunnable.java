/*
 * A no-argument action with two modes chosen by the constructor. Mode 0, from the constructor that
 * takes Context third, reads the current trip from tripState. If a trip is present, it asks the
 * server to finish it with the reason text and fare, and FinishTripCallback handles the reply.
 * Mode 1, from the constructor that takes Context last, treats tripState as an integer rating. It
 * sends that rating and the comment (after ec.h.R) under the reason string, and
 * RatePassengerCallback handles the result.
 */
package com.tordaren.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import com.tordaren.network.CalificarPasajeroRequest;
import com.tordaren.network.FinishTripRequest;
import com.tordaren.network.RetrofitClient;

public final class TripActionRunnable implements Function0 {
    public final int mode;
    public final String reason;
    /**
     * Holds a TripRequest in mode 0 but a Number rating in mode 1, and invoke casts it
     * accordingly.
     */
    public final MutableState tripState;
    public final Context context;
    public final MutableState alreadyRated;
    public final MutableState alreadyReported;
    public final MutableState comment;

    public TripActionRunnable(String reason, MutableState tripState, Context context, MutableState alreadyRated, MutableState alreadyReported, MutableState comment) {
        this.mode = 0;
        this.reason = reason;
        this.tripState = tripState;
        this.context = context;
        this.alreadyRated = alreadyRated;
        this.alreadyReported = alreadyReported;
        this.comment = comment;
    }

    // mode 0 finishes the trip, mode 1 sends the passenger rating
    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        Object unit = jb.l_2.a;
        String text = this.reason;
        switch (currentMode) {
            case 0:
                {
                    MutableState state = this.tripState;
                    TripRequest trip = (TripRequest) state.getValue();
                    // With no trip in state no request is made and the action returns quietly.
                    if (trip != null) {
                        // The trip id goes both as the first argument and inside the
                        // FinishTripRequest body. FinishTripCallback also receives the two flag
                        // states, the comment and the trip state.
                        RetrofitClient.INSTANCE.getInstance()
                                .finishTrip(trip.getTripId(), new FinishTripRequest(trip.getTripId(), text, trip.getFare()))
                                .enqueue(new FinishTripCallback(this.context, trip, this.alreadyRated, this.alreadyReported, this.comment, state));
                    }
                    return unit;
                }
            default:
                {
                    MutableState ratingState = this.tripState;
                    int rating = ((Number) ratingState.getValue()).intValue();
                    // Only ratings 1 to 5 are sent; for example 0 or 6 return without any request.
                    if (1 <= rating && rating < 6) {
                        MutableState sending = this.alreadyRated;
                        if (!(Boolean) sending.getValue()) {
                            MutableState done = this.alreadyReported;
                            if (!(Boolean) done.getValue()) {
                                // The sending flag is set before enqueueing, so a second invoke
                                // before the reply sees it set and sends nothing. Both flags must
                                // be false for a send to happen.
                                sending.setValue(Boolean.TRUE);
                                RetrofitClient.INSTANCE.getInstance()
                                        .calificarPasajero(text,
                                        new CalificarPasajeroRequest(((Number) ratingState.getValue()).intValue(),
                                        ec.h.R((String) this.comment.getValue()).toString())).enqueue(new RatePassengerCallback(this.context, sending, done));
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Mode 1 constructor; here the tripState field carries the rating value, not a trip.
     */
    public TripActionRunnable(String reason, MutableState tripState, MutableState alreadyRated, MutableState alreadyReported, MutableState comment, Context context) {
        this.mode = 1;
        this.reason = reason;
        this.tripState = tripState;
        this.alreadyRated = alreadyRated;
        this.alreadyReported = alreadyReported;
        this.comment = comment;
        this.context = context;
    }
}
