package com.tordaren.ui;

import android.content.Context;

import org.maplibre.android.geometry.LatLng;

/**
 * Runs a route request from captured state. The field-to-parameter mapping is not positional, so
 * check the constructor assignments before reordering arguments.
 */
public final class RouteRequestAction implements wb.a_2 {

    public final Context context;

    public final String destinationName;

    public final n1.w0_2 destinationState;

    public final n1.w0_2 etaState;

    public final n1.t0_2 distanceValue;

    public final n1.w0_2 fallbackState;

    public final n1.w0_2 loadingState;

    public final n1.w0_2 noteState;

    public final String originName;

    public final n1.w0_2 originState;

    public final n1.w0_2 couponState;

    public final n1.w0_2 paymentState;

    public final n1.w0_2 priceState;

    public final n1.w0_2 routeState;

    public final n1.t0_2 routeSelection;

    public final n1.w0_2 statusState;

    public final n1.w0_2 stopsState;

    public final n1.w0_2 tripState;

    public final x1.r_2 mapState;

    public final n1.w0_2 vehicleState;

    public final n1.w0_2 driverState;

    public final fc.w_2 sharedContext;

    public RouteRequestAction(n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3, n1.w0_2 mutableState4, x1.r_2 dataSource,
                       fc.w_2 coroutineScope, n1.w0_2 mutableState5, n1.t0_2 mutableValueState, n1.w0_2 mutableState6, n1.w0_2 mutableState7, n1.t0_2 mutableValueState2, n1.w0_2 mutableState8,
                       n1.w0_2 mutableState9, Context context, String str, String str2, n1.w0_2 mutableState10, n1.w0_2 mutableState11, n1.w0_2 mutableState12, n1.w0_2 mutableState13, n1.w0_2 mutableState14,
                       n1.w0_2 mutableState15) {
        this.loadingState = mutableState;
        this.originState = mutableState2;
        this.fallbackState = mutableState3;
        this.destinationState = mutableState4;
        this.mapState = dataSource;
        this.sharedContext = coroutineScope;
        this.routeState = mutableState5;
        this.routeSelection = mutableValueState;
        this.stopsState = mutableState6;
        this.etaState = mutableState7;
        this.distanceValue = mutableValueState2;
        this.driverState = mutableState8;
        this.tripState = mutableState9;
        this.context = context;
        this.originName = str;
        this.destinationName = str2;
        this.vehicleState = mutableState10;
        this.priceState = mutableState11;
        this.couponState = mutableState12;
        this.paymentState = mutableState13;
        this.noteState = mutableState14;
        this.statusState = mutableState15;
    }

    @Override // wb.a_2
    public final Object a() {
        // Loading is cleared first, even when no request follows because a location is missing.
        this.loadingState.setValue(Boolean.FALSE);
        LatLng latLngInvoke = (LatLng) this.originState.getValue();
        // If the origin holder is empty, the fallback holder supplies the starting point.
        if (latLngInvoke == null) {
            latLngInvoke = (LatLng) this.fallbackState.getValue();
        }
        LatLng latLng = latLngInvoke;
        // A request needs both a resolved origin and a non-null destination. If either is missing,
        // the only effect is the cleared loading flag.
        if (latLng != null && this.destinationState.getValue() != null) {
            // The resolved origin is passed separately as the last argument. originState is passed
            // too, even when the point came from the fallback holder.
            RideRequestUi.requestRide(this.mapState, this.sharedContext, this.routeState, this.routeSelection, this.stopsState, this.etaState, this.distanceValue, this.driverState, this.tripState, this.context, this.originName, this.destinationName, this.vehicleState, this.destinationState, this.priceState, this.couponState, this.paymentState, this.noteState, this.originState, this.statusState, latLng);
        }
        return jb.l_2.a;
    }
}
