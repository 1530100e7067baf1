/*
 * A Socket.IO listener that ignores the event arguments on each event. It passes the stored scope,
 * the value in mainDispatcher, and a new SharedRideRefreshAction to fc.z_2.r. That action receives
 * the user token, the context and the eleven state holders given at construction.
 */
package com.tordaren.ui;

import android.content.Context;

import io.socket.emitter.Emitter;

public final class SocketEventListener2 implements Emitter.Listener {
    public final Context context;
    public final n1.w0_2 bookingState$delegate;
    public final n1.w0_2 passengerState$delegate;
    public final n1.w0_2 driverState$delegate;
    public final n1.w0_2 etaState$delegate;
    public final n1.w0_2 fareState$delegate;
    public final n1.w0_2 statusState$delegate;
    public final n1.w0_2 routeState$delegate;
    public final n1.w0_2 markerState$delegate;
    public final n1.w0_2 cameraState$delegate;
    public final n1.w0_2 filterState$delegate;
    public final n1.w0_2 errorState$delegate;

    /**
     * The holders are stored as given, so each SharedRideRefreshAction reaches the same objects
     * the caller passed in, not copies of their values.
     */
    public SocketEventListener2(fc.w_2 coroutineScope, String str, Context context, n1.w0_2 bookingState,
            n1.w0_2 passengerState, n1.w0_2 driverState, n1.w0_2 etaState, n1.w0_2 fareState, n1.w0_2 statusState,
            n1.w0_2 routeState, n1.w0_2 markerState, n1.w0_2 cameraState, n1.w0_2 filterState, n1.w0_2 errorState) {
        this.scope = coroutineScope;
        this.userToken = str;
        this.context = context;
        this.bookingState$delegate = bookingState;
        this.passengerState$delegate = passengerState;
        this.driverState$delegate = driverState;
        this.etaState$delegate = etaState;
        this.fareState$delegate = fareState;
        this.statusState$delegate = statusState;
        this.routeState$delegate = routeState;
        this.markerState$delegate = markerState;
        this.cameraState$delegate = cameraState;
        this.filterState$delegate = filterState;
        this.errorState$delegate = errorState;
    }

    /**
     * Fixed at construction and passed unchanged to every refresh, so using another token needs a
     * new listener.
     */
    public final fc.w_2 scope;
    public final String userToken;

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] objArr) {
        fc.w_2 coroutineScope = this.scope;
        mc.e_2 dispatcher = fc.h0_2.a;
        gc.d_2 mainDispatcher = kc.o_2.a;
        // Every event builds a new SharedRideRefreshAction, so events in quick succession each get
        // their own action object. The holders are passed in the order the constructor received
        // them.
        fc.z_2.r(coroutineScope, mainDispatcher, new SharedRideRefreshAction(this.userToken, this.context, this.bookingState$delegate, this.passengerState$delegate, this.driverState$delegate, this.etaState$delegate, this.fareState$delegate, this.statusState$delegate, this.routeState$delegate, this.markerState$delegate, this.cameraState$delegate, this.filterState$delegate, this.errorState$delegate, null), 2);
    }
}
