package com.tordaren.ui;

import android.content.Context;

/**
 * Holds every argument for one TripCard call so the card can be drawn later through e. The
 * captured values go first, then the three values e receives.
 */
public final class ViewModelContentLambda implements wb.f_2 {
    public final PastTrip trip;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final wb.a_2 onAction;
    public final Context context;
    public final String text;
    public final wb.e_2 onResult;

    public ViewModelContentLambda(PastTrip trip, boolean primaryFlag, boolean secondaryFlag, wb.a_2 onAction, Context context, String text, wb.e_2 onResult) {
        this.trip = trip;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onAction = onAction;
        this.context = context;
        this.text = text;
        this.onResult = onResult;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        w0.u_2 cardScope = (w0.u_2) scope;
        n1.o_2 currentComposer = (n1.o_2) composer;
        int changedFlags = (Integer) changed;
        TripHistoryKt.TripCard(this.trip, this.primaryFlag, this.secondaryFlag, this.onAction, this.context, this.text, this.onResult, cardScope, currentComposer, changedFlags);
        return jb.l_2.a;
    }
}
