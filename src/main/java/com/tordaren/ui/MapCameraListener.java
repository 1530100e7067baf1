/*
 * When the map calls b(), reads the camera target and may submit it as the destination. Checks run
 * in order, and any one of them ends the call: a ride already requested, a non-zero
 * cameraZoomState, a pickup point present, origin picking under way, no camera target, or a target
 * too close to the pickup. If every check passes, the target is written to lastTargetState and
 * handed to RideRequestUi.submitDestination along with the stored states. All of the states are
 * captured at construction and shared with the code that created this listener.
 */
package com.tordaren.ui;

import android.content.Context;
import org.maplibre.android.geometry.LatLng;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import org.maplibre.android.maps.MapLibreMap;

public final class MapCameraListener implements org.maplibre.android.maps.s_2 {
    public final MutableState cameraLockState;
    public final MapLibreMap mapView;
    public final MutableDoubleState cameraZoomState;
    public final MutableState followState;
    public final MutableState trackingState;
    public final MutableState originLatLng;
    public final MutableState destinationLatLng;
    public final MutableState lastTargetState;
    public final Context appContext;
    public final CoroutineScope locationSource;
    public final MutableDoubleState zoomHolder;
    public final MutableState routeState;
    public final MutableState routeStateB;
    public final MutableState routeStateC;
    public final MutableState routeStateD;
    public final MutableState routeStateE;
    public final MutableState routeStateF;
    public final MutableState routeStateG;
    public final MutableIntState updateCallbackA;
    public final MutableIntState updateCallbackB;
    public final MutableIntState updateCallbackC;

    /* Listener de cambios de cámara del mapa */

    @Override
    public void b() {
        // This is checked first, so none of the other states or the map camera are read while a
        // ride request is active.
        if (RideRequestUi.isRideRequested(this.cameraLockState)) {
            return;
        }
        MutableDoubleState zoom = this.cameraZoomState;
        // Only an exact 0.0 in cameraZoomState lets the call continue; for example, 15.2 returns
        // at once.
        if (zoom.getDoubleValue() != 0.0 || RideRequestUi.hasPickupPoint(this.followState) || RideRequestUi.isPickingOrigin(this.trackingState)) {
            return;
        }
        LatLng target = this.mapView.getCameraPosition().target;
        // The camera target can be null, and in that case nothing is stored or submitted.
        if (target == null) {
            return;
        }
        MutableState originState = this.originLatLng;
        MutableState destinationState = this.destinationLatLng;
        if (RideRequestUi.isTooCloseToPickup(target, originState, destinationState)) {
            return;
        }
        // The target is recorded before submitDestination runs, and its outcome is not checked
        // here.
        this.lastTargetState.setValue(target);
        // Many of these arguments share the MutableState type, so a swapped pair would still
        // compile and misroute data; keep the order exactly as submitDestination declares it.
        RideRequestUi.submitDestination(this.appContext, this.locationSource, originState, destinationState, zoom,
                this.zoomHolder, this.routeState, this.routeStateB, this.routeStateC, this.routeStateD, this.routeStateE,
                this.routeStateF, this.routeStateG, this.updateCallbackA, this.updateCallbackB, this.updateCallbackC, target);
    }

    /**
     * Parameters arrive in a different order from the fields, with mapView first and
     * cameraLockState second.
     */
    public MapCameraListener(MapLibreMap mapView, MutableState cameraLockState, MutableDoubleState cameraZoomState,
                             MutableState followState, MutableState trackingState, MutableState originLatLng, MutableState destinationLatLng,
                             MutableState lastTargetState, Context appContext, CoroutineScope locationSource, MutableDoubleState zoomHolder,
                             MutableState routeState, MutableState routeStateB, MutableState routeStateC, MutableState routeStateD,
                             MutableState routeStateE, MutableState routeStateF, MutableState routeStateG, MutableIntState updateCallbackA,
                             MutableIntState updateCallbackB, MutableIntState updateCallbackC) {
        this.mapView = mapView;
        this.cameraLockState = cameraLockState;
        this.cameraZoomState = cameraZoomState;
        this.followState = followState;
        this.trackingState = trackingState;
        this.originLatLng = originLatLng;
        this.destinationLatLng = destinationLatLng;
        this.lastTargetState = lastTargetState;
        this.appContext = appContext;
        this.locationSource = locationSource;
        this.zoomHolder = zoomHolder;
        this.routeState = routeState;
        this.routeStateB = routeStateB;
        this.routeStateC = routeStateC;
        this.routeStateD = routeStateD;
        this.routeStateE = routeStateE;
        this.routeStateF = routeStateF;
        this.routeStateG = routeStateG;
        this.updateCallbackA = updateCallbackA;
        this.updateCallbackB = updateCallbackB;
        this.updateCallbackC = updateCallbackC;
    }
}
