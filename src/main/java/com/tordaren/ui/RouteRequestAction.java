/*
 * Starts a ride request from about twenty captured states, a coroutine scope, a context and the
 * origin and destination names. When invoked it ends the loading state, resolves the pickup point
 * and, if both ends are known, hands everything to RideRequestUi.requestRide together with the
 * resolved point. No request is made when a point is missing.
 */
package com.tordaren.ui;

import android.content.Context;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import org.maplibre.android.geometry.LatLng;

public final class RouteRequestAction implements Function0 {

    public final Context context;

    public final String destinationName;

    public final MutableState destinationState;

    public final MutableState etaState;

    public final MutableDoubleState distanceValue;

    public final MutableState fallbackState;

    public final MutableState loadingState;

    public final MutableState noteState;

    public final String originName;

    public final MutableState originState;

    public final MutableState couponState;

    public final MutableState paymentState;

    public final MutableState priceState;

    public final MutableState routeState;

    public final MutableDoubleState routeSelection;

    public final MutableState statusState;

    public final MutableState stopsState;

    public final MutableState tripState;

    public final SnapshotStateList mapState;

    public final MutableState vehicleState;

    public final MutableState driverState;

    public final CoroutineScope sharedContext;

    /**
     * Parameter order differs from field order; for example the context and both name strings come
     * after the ninth state, and the last six states follow them.
     */
    public RouteRequestAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SnapshotStateList dataSource,
                       CoroutineScope coroutineScope, MutableState mutableState5, MutableDoubleState mutableValueState, MutableState mutableState6, MutableState mutableState7, MutableDoubleState mutableValueState2, MutableState mutableState8,
                       MutableState mutableState9, Context context, String str, String str2, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14,
                       MutableState mutableState15) {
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
    public final Object invoke() {
        // Loading is cleared before the checks, so it turns off even when no request is sent.
        this.loadingState.setValue(Boolean.FALSE);
        LatLng latLngInvoke = (LatLng) this.originState.getValue();
        // The origin state wins; the fallback state is read only when the origin is null.
        if (latLngInvoke == null) {
            latLngInvoke = (LatLng) this.fallbackState.getValue();
        }
        LatLng latLng = latLngInvoke;
        // Both the resolved origin and the destination state must be non-null; if either is
        // missing the call returns without requesting.
        if (latLng != null && this.destinationState.getValue() != null) {
            // The origin state is passed as well as the resolved point, so requestRide sees both
            // the stored origin and the point actually used, which may come from the fallback.
            RideRequestUi.requestRide(this.mapState, this.sharedContext, this.routeState, this.routeSelection, this.stopsState, this.etaState, this.distanceValue, this.driverState, this.tripState, this.context, this.originName, this.destinationName, this.vehicleState, this.destinationState, this.priceState, this.couponState, this.paymentState, this.noteState, this.originState, this.statusState, latLng);
        }
        return jb.l_2.a;
    }
}
