package com.tordaren.ui;

import android.content.Context;

import com.tordaren.network.RetrofitClient;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

/**
 * Two modes are chosen by constructor. The constructors differ only in whether the first n1.t0_2
 * comes fourth or fifth, and that sets mode to 0 or 1.
 */
public final class MapCameraIdleAction implements wb.a_2 {
    public final int mode;
    public final n1.w0_2 state1;
    public final n1.w0_2 state2;
    public final n1.w0_2 state3;
    public final n1.t0_2 doubleState1;
    public final n1.w0_2 state4;
    public final Context context;
    public final fc.w_2 scope;
    public final n1.w0_2 state5;
    public final n1.t0_2 doubleState2;
    public final n1.w0_2 state6;
    public final n1.w0_2 state7;
    public final n1.w0_2 state8;
    public final n1.w0_2 state9;
    public final n1.w0_2 state10;
    public final n1.w0_2 state11;
    public final n1.w0_2 state12;
    public final n1.u0 state13;
    public final n1.u0 state14;
    public final n1.u0 state15;

    /**
     * Mode 0. The state fields carry different roles per mode, so the same field name does not
     * hold the same thing under both constructors.
     */
    public MapCameraIdleAction(n1.w0_2 state1, n1.w0_2 state2, n1.w0_2 state3, n1.t0_2 doubleState1, n1.w0_2 state4,
            Context context, fc.w_2 scope, n1.w0_2 state5, n1.t0_2 doubleState2, n1.w0_2 state6, n1.w0_2 state7,
            n1.w0_2 state8, n1.w0_2 state9, n1.w0_2 state10, n1.w0_2 state11, n1.w0_2 state12, n1.u0 state13,
            n1.u0 state14, n1.u0 state15) {
        this.mode = 0;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.doubleState1 = doubleState1;
        this.state4 = state4;
        this.context = context;
        this.scope = scope;
        this.state5 = state5;
        this.doubleState2 = doubleState2;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
    }

    public MapCameraIdleAction(n1.w0_2 state1, n1.w0_2 state2, n1.w0_2 state3, n1.w0_2 state4, n1.t0_2 doubleState1,
            n1.w0_2 state5, Context context, fc.w_2 scope, n1.w0_2 state6, n1.t0_2 doubleState2, n1.w0_2 state7,
            n1.w0_2 state8, n1.w0_2 state9, n1.w0_2 state10, n1.w0_2 state11, n1.w0_2 state12, n1.u0 state13,
            n1.u0 state14, n1.u0 state15) {
        this.mode = 1;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.doubleState1 = doubleState1;
        this.state5 = state5;
        this.context = context;
        this.scope = scope;
        this.state6 = state6;
        this.doubleState2 = doubleState2;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
    }

    /**
     * Both modes return jb.l_2.a whether or not anything was done.
     */
    @Override
    public final Object a() {
        int i = this.mode;
        switch (i) {
            case 0:
                {
                    n1.w0_2 cleared = this.state1;
                    cleared.setValue(null);
                    this.state2.setValue("");
                    RideRequestUi.TEXTO_REEMPLAZO_ENTREGA(this.state3, false);
                    n1.t0_2 distance = this.doubleState1;
                    // The cast to n1.z0_2 throws ClassCastException for any other n1.t0_2. The
                    // destination is resubmitted only when h() is above 0.0 and a destination is
                    // stored.
                    if (((n1.z0_2) distance).h() > 0.0) {
                        LatLng dest = (LatLng) this.state4.getValue();
                        if (dest != null) {
                            // Receives the state1 that was just set to null above.
                            RideRequestUi.submitDestination(this.context, this.scope, cleared, this.state5, distance,
                                    this.doubleState2, this.state6, this.state7, this.state8, this.state9,
                                    this.state10, this.state11, this.state12, this.state13, this.state14,
                                    this.state15, dest);
                        }
                    }
                    return jb.l_2.a;
                }
            default:
                {
                    n1.w0_2 mapState = this.state1;
                    // Any null among the map, its camera position or the target leaves every state
                    // untouched.
                    org.maplibre.android.maps.v map = (org.maplibre.android.maps.v) mapState.getValue();
                    if (map != null) {
                        CameraPosition pos = map.e();
                        if (pos != null) {
                            LatLng target = pos.target;
                            if (target != null) {
                                n1.w0_2 locationState = this.state2;
                                locationState.setValue(target);
                                n1.w0_2 addressState = this.state3;
                                // The address is reset before the request is issued. It stays
                                // empty until another write reaches addressState.
                                addressState.setValue("");
                                this.state4.setValue(Boolean.FALSE);
                                RetrofitClient.INSTANCE.getInstance().geoInverso(target.a(), target.b())
                                        .n(new ReverseGeocodeCallback(target, locationState, addressState));
                                n1.t0_2 distance = this.doubleState1;
                                if (((n1.z0_2) distance).h() > 0.0) {
                                    LatLng dest2 = (LatLng) this.state5.getValue();
                                    if (dest2 != null) {
                                        // Argument positions differ from mode 0: here mapState
                                        // goes ninth, with state9 after it. Reordering either
                                        // branch changes what submitDestination receives.
                                        RideRequestUi.submitDestination(this.context, this.scope, locationState,
                                                this.state6, distance, this.doubleState2, this.state7, this.state8,
                                                mapState, this.state9, this.state10, this.state11, this.state12,
                                                this.state13, this.state14, this.state15, dest2);
                                    }
                                }
                            }
                        }
                    }
                    return jb.l_2.a;
                }
        }
    }
}
