/*
 * Three-argument content lambda that renders a trip card. invoke casts the scope to w0.u_2, the
 * composer to Composer and the flags to Integer. It then forwards them, together with the seven
 * captured values, to TripHistoryKt.TripCard.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;

public final class ViewModelContentLambda implements Function3 {
    public final PastTrip trip;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function0 onAction;
    public final Context context;
    public final String text;
    public final Function2 onResult;

    public ViewModelContentLambda(PastTrip trip, boolean primaryFlag, boolean secondaryFlag, Function0 onAction, Context context, String text, Function2 onResult) {
        this.trip = trip;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onAction = onAction;
        this.context = context;
        this.text = text;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        w0.u_2 cardScope = (w0.u_2) scope;
        Composer currentComposer = (Composer) composer;
        // Unlike the two-argument wrappers in this package, this one passes the incoming change
        // flags to TripCard as received, with no ORing and no n1.p_2.U step; a non-Integer third
        // argument throws ClassCastException.
        int changedFlags = (Integer) changed;
        TripHistoryKt.TripCard(this.trip, this.primaryFlag, this.secondaryFlag, this.onAction, this.context, this.text, this.onResult, cardScope, currentComposer, changedFlags);
        return jb.l_2.a;
    }
}
