package com.tordaren.ui;

import android.content.Context;
import org.maplibre.android.geometry.LatLng;

/**
 * When b() is called, submits the map's current target as the destination unless one of the guards
 * applies.
 */
public final class MapCameraListener implements org.maplibre.android.maps.s_2 {
    public final n1.w0_2 cameraLockState;
    public final org.maplibre.android.maps.v mapView;
    public final n1.t0_2 cameraZoomState;
    public final n1.w0_2 followState;
    public final n1.w0_2 trackingState;
    public final n1.w0_2 originLatLng;
    public final n1.w0_2 destinationLatLng;
    public final n1.w0_2 lastTargetState;
    public final Context appContext;
    public final fc.w_2 locationSource;
    public final n1.t0_2 zoomHolder;
    public final n1.w0_2 routeState;
    public final n1.w0_2 routeStateB;
    public final n1.w0_2 routeStateC;
    public final n1.w0_2 routeStateD;
    public final n1.w0_2 routeStateE;
    public final n1.w0_2 routeStateF;
    public final n1.w0_2 routeStateG;
    public final n1.u0 updateCallbackA;
    public final n1.u0 updateCallbackB;
    public final n1.u0 updateCallbackC;

    /* Listener de cambios de cámara del mapa */

    @Override
    public void b() {
        // Guards run in this order and each returns early: a requested ride, a nonzero zoom state,
        // a pickup point, picking origin, a null target, or a target too close to pickup.
        if (RideRequestUi.isRideRequested(this.cameraLockState)) {
            return;
        }
        n1.t0_2 zoom = this.cameraZoomState;
        // Only an exact 0.0 passes. Any other value, even 0.001, stops here.
        if (((n1.z0_2) zoom).h() != 0.0 || RideRequestUi.hasPickupPoint(this.followState) || RideRequestUi.isPickingOrigin(this.trackingState)) {
            return;
        }
        // The target read from mapView.e() can be null.
        LatLng target = this.mapView.e().target;
        if (target == null) {
            return;
        }
        n1.w0_2 originState = this.originLatLng;
        n1.w0_2 destinationState = this.destinationLatLng;
        if (RideRequestUi.isTooCloseToPickup(target, originState, destinationState)) {
            return;
        }
        // The target is recorded only after every guard passes, and before submitDestination
        // receives the same point.
        this.lastTargetState.setValue(target);
        RideRequestUi.submitDestination(this.appContext, this.locationSource, originState, destinationState, zoom,
                this.zoomHolder, this.routeState, this.routeStateB, this.routeStateC, this.routeStateD, this.routeStateE,
                this.routeStateF, this.routeStateG, this.updateCallbackA, this.updateCallbackB, this.updateCallbackC, target);
    }

    public MapCameraListener(org.maplibre.android.maps.v mapView, n1.w0_2 cameraLockState, n1.t0_2 cameraZoomState,
                             n1.w0_2 followState, n1.w0_2 trackingState, n1.w0_2 originLatLng, n1.w0_2 destinationLatLng,
                             n1.w0_2 lastTargetState, Context appContext, fc.w_2 locationSource, n1.t0_2 zoomHolder,
                             n1.w0_2 routeState, n1.w0_2 routeStateB, n1.w0_2 routeStateC, n1.w0_2 routeStateD,
                             n1.w0_2 routeStateE, n1.w0_2 routeStateF, n1.w0_2 routeStateG, n1.u0 updateCallbackA,
                             n1.u0 updateCallbackB, n1.u0 updateCallbackC) {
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
