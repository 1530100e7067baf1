package com.tordaren.ui;

import android.content.Context;

import com.tordaren.network.CalificarPasajeroRequest;
import com.tordaren.network.FinishTripRequest;
import com.tordaren.network.RetrofitClient;

public final class TripActionRunnable implements wb.a_2 {
    public final int mode;
    public final String reason;
    public final n1.w0_2 tripState;
    public final Context context;
    public final n1.w0_2 alreadyRated;
    public final n1.w0_2 alreadyReported;
    public final n1.w0_2 comment;

    /**
     * This constructor builds the finish-trip action (mode 0). The other constructor, with context
     * last, builds the rating action (mode 1).
     */
    public TripActionRunnable(String reason, n1.w0_2 tripState, Context context, n1.w0_2 alreadyRated, n1.w0_2 alreadyReported, n1.w0_2 comment) {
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
    public final Object a() {
        int currentMode = this.mode;
        jb.l_2 unit = jb.l_2.a;
        String text = this.reason;
        switch (currentMode) {
            case 0:
                {
                    n1.w0_2 state = this.tripState;
                    TripRequest trip = (TripRequest) state.getValue();
                    // Nothing is sent while there is no current trip.
                    if (trip != null) {
                        // The trip id goes both as the call argument and inside the body. reason
                        // becomes the finish text.
                        RetrofitClient.INSTANCE.getInstance()
                                .finishTrip(trip.getTripId(), new FinishTripRequest(trip.getTripId(), text, trip.getFare()))
                                .n(new FinishTripCallback(this.context, trip, this.alreadyRated, this.alreadyReported, this.comment, state));
                    }
                    return unit;
                }
            default:
                {
                    // In mode 1, tripState holds the chosen rating as a number, not a TripRequest.
                    n1.m2_2 ratingState = this.tripState;
                    int rating = ((Number) ratingState.getValue()).intValue();
                    // Only ratings 1 to 5 are sent. A 0 or a 6 does nothing.
                    if (1 <= rating && rating < 6) {
                        n1.w0_2 sending = this.alreadyRated;
                        // alreadyRated is set to true before the request is made, so a repeated
                        // tap cannot send a second rating while the first is pending.
                        if (!(Boolean) sending.getValue()) {
                            n1.w0_2 done = this.alreadyReported;
                            // Once alreadyReported is true, no rating is sent at all.
                            if (!(Boolean) done.getValue()) {
                                sending.setValue(Boolean.TRUE);
                                // In mode 1, reason is the first call argument. The callback gets
                                // both flags so it can update them.
                                RetrofitClient.INSTANCE.getInstance()
                                        .calificarPasajero(text,
                                        new CalificarPasajeroRequest(((Number) ratingState.getValue()).intValue(),
                                        ec.h.R((String) this.comment.getValue()).toString())).n(new RatePassengerCallback(this.context, sending, done));
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    public TripActionRunnable(String reason, n1.w0_2 tripState, n1.w0_2 alreadyRated, n1.w0_2 alreadyReported, n1.w0_2 comment, Context context) {
        this.mode = 1;
        this.reason = reason;
        this.tripState = tripState;
        this.alreadyRated = alreadyRated;
        this.alreadyReported = alreadyReported;
        this.comment = comment;
        this.context = context;
    }
}
