/*
 * A no-argument action with two behaviours, chosen by which constructor built it. Mode 0 clears a
 * selection and an address text, calls a RideRequestUi helper, and resubmits a route if one is
 * already measured. Mode 1 reads the map's camera target and stores it as the new location. It
 * then clears the address, enqueues a reverse-geocode lookup for it and resubmits the route on the
 * same distance rule. Both paths end in RideRequestUi.submitDestination with the captured context,
 * scope and states. The two constructors order their parameters differently, so the same field
 * plays different roles in each mode.
 */
package com.tordaren.ui;

import android.content.Context;

import com.tordaren.network.RetrofitClient;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import org.maplibre.android.maps.MapLibreMap;
import kotlin.jvm.functions.Function0;

public final class MapCameraIdleAction implements Function0 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any non-zero value as
     * the camera path.
     */
    public final int mode;
    /**
     * Field roles depend on the constructor used. For example, state1 is simply cleared in mode 0
     * but holds the MapLibreMap in mode 1. Likewise state4 holds the destination LatLng in mode 0
     * but receives a Boolean in mode 1.
     */
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableDoubleState doubleState1;
    public final MutableState state4;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState state5;
    public final MutableDoubleState doubleState2;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableIntState state13;
    public final MutableIntState state14;
    public final MutableIntState state15;

    /**
     * Builds the mode 0 action. Here doubleState1 is the fourth parameter, while in the other
     * constructor it is fifth, so argument order is what fixes each field's role.
     */
    public MapCameraIdleAction(MutableState state1, MutableState state2, MutableState state3, MutableDoubleState doubleState1, MutableState state4,
            Context context, CoroutineScope scope, MutableState state5, MutableDoubleState doubleState2, MutableState state6, MutableState state7,
            MutableState state8, MutableState state9, MutableState state10, MutableState state11, MutableState state12, MutableIntState state13,
            MutableIntState state14, MutableIntState state15) {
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

    /**
     * Builds the mode 1 action. state1 must hold a MapLibreMap or null, because invoke casts it,
     * and state5 must hold a LatLng or null.
     */
    public MapCameraIdleAction(MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableDoubleState doubleState1,
            MutableState state5, Context context, CoroutineScope scope, MutableState state6, MutableDoubleState doubleState2, MutableState state7,
            MutableState state8, MutableState state9, MutableState state10, MutableState state11, MutableState state12, MutableIntState state13,
            MutableIntState state14, MutableIntState state15) {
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
     * Both branches return the same value; all their work is done through the captured states.
     */
    @Override
    public final Object invoke() {
        int i = this.mode;
        switch (i) {
            case 0:
                {
                    // state1 is cleared first, so submitDestination below receives it already
                    // holding null.
                    MutableState cleared = this.state1;
                    cleared.setValue(null);
                    this.state2.setValue("");
                    // Passes false, whereas StateUpdateAction calls this same helper with true in
                    // mode 14 and false in mode 19.
                    RideRequestUi.TEXTO_REEMPLAZO_ENTREGA(this.state3, false);
                    MutableDoubleState distance = this.doubleState1;
                    // A route is resubmitted only when a positive distance is already recorded and
                    // a destination exists. For example, distance 3.2 with a set destination
                    // triggers submitDestination, while 0.0 or a null destination skips it.
                    if (distance.getDoubleValue() > 0.0) {
                        LatLng dest = (LatLng) this.state4.getValue();
                        if (dest != null) {
                            // The cleared state1 goes in third position and state5 fourth, ahead
                            // of the two distance states.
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
                    MutableState mapState = this.state1;
                    // A null map, camera position or target ends the call with no state changes at
                    // all.
                    MapLibreMap map = (MapLibreMap) mapState.getValue();
                    if (map != null) {
                        CameraPosition pos = map.getCameraPosition();
                        if (pos != null) {
                            LatLng target = pos.target;
                            if (target != null) {
                                MutableState locationState = this.state2;
                                // The camera target becomes the new location before the lookup
                                // starts. The address is emptied and state4 set to false so
                                // ReverseGeocodeCallback can fill them in later.
                                locationState.setValue(target);
                                MutableState addressState = this.state3;
                                addressState.setValue("");
                                this.state4.setValue(Boolean.FALSE);
                                // enqueue is asynchronous in Retrofit, so the distance check below
                                // runs without waiting for the address.
                                RetrofitClient.INSTANCE.getInstance().geoInverso(target.getLatitude(), target.getLongitude())
                                        .enqueue(new ReverseGeocodeCallback(target, locationState, addressState));
                                MutableDoubleState distance = this.doubleState1;
                                // The same positive-distance rule as mode 0, but the destination
                                // is read from state5.
                                if (distance.getDoubleValue() > 0.0) {
                                    LatLng dest2 = (LatLng) this.state5.getValue();
                                    if (dest2 != null) {
                                        // The freshly set location state goes in third position
                                        // and the map holder state1 in ninth; the order must match
                                        // submitDestination's parameters.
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
