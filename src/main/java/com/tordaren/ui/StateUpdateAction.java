/*
 * A no-argument action over one MutableState, whose effect is picked by the mode number given at
 * construction. Most modes write a constant into the state: null, a Boolean, or one of two
 * strings. Modes 11, 14, 15, 19 and 21 instead hand the state to RideRequestUi helpers with a true
 * or false flag. Modes 8 and 9 read an Alert from the state, send a vote for it, then clear the
 * state. Every path returns the same value.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.tordaren.network.RetrofitClient;

public final class StateUpdateAction implements Function0 {
    public final int mode;
    /**
     * The expected content depends on mode: modes 8 and 9 need an Alert or null here, or the cast
     * throws.
     */
    public final MutableState state;

    /**
     * mode has no range check; values not listed in the switch fall to the default branch.
     */
    public StateUpdateAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        // Stays empty, and is sent as it is, when the state holds no Alert or the alert has no id.
        String alertId = "";
        Unit unit = jb.l_2.a;
        MutableState valueState = this.state;
        switch (i) {
            case 0:
                valueState.setValue(null);
                return unit;
            case 1:
                valueState.setValue(null);
                return unit;
            case 2:
                valueState.setValue(null);
                return unit;
            case 3:
                // Modes 3 and 4 store one of two fixed strings rather than a Boolean or null.
                valueState.setValue("biometria_conductor");
                return unit;
            case 4:
                valueState.setValue("biometria_pasajero");
                return unit;
            case 5:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                valueState.setValue(null);
                return unit;
            case 7:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                {
                    // Mode 8 votes false and mode 9 votes true. The request is enqueued
                    // asynchronously and the state is cleared straight away, without waiting for
                    // the reply.
                    Alert alert = (Alert) valueState.getValue();
                    if (alert != null) {
                        String id2 = alert.getId();
                        if (id2 != null) {
                            alertId = id2;
                        }
                    }
                    AlertVoteRequest req = new AlertVoteRequest(false);
                    RetrofitClient.INSTANCE.getInstance().voteAlert(alertId, req)
                            .enqueue(new NoOpFailureCallback());
                    // The Alert has to be read before this clear, because afterwards the state no
                    // longer refers to it.
                    valueState.setValue(null);
                    return unit;
                }
            case 9:
                {
                    Alert alert = (Alert) valueState.getValue();
                    if (alert != null) {
                        String id3 = alert.getId();
                        if (id3 != null) {
                            alertId = id3;
                        }
                    }
                    AlertVoteRequest req2 = new AlertVoteRequest(true);
                    // Unlike mode 8, the reply goes to a NoOpCallback rather than a
                    // NoOpFailureCallback.
                    RetrofitClient.INSTANCE.getInstance().voteAlert(alertId, req2).enqueue(new NoOpCallback());
                    valueState.setValue(null);
                    return unit;
                }
            case 10:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                // Modes 11 and 15 pass true to this helper, while mode 21 passes false.
                RideRequestUi.STR_TEXTO_REEMPLAZO_ORIGEN_UBICABA(valueState, true);
                return unit;
            case 12:
                valueState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                valueState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                // Mode 14 passes true and mode 19 passes false to the same helper.
                RideRequestUi.TEXTO_REEMPLAZO_ENTREGA(valueState, true);
                return unit;
            case 15:
                RideRequestUi.STR_TEXTO_REEMPLAZO_ORIGEN_UBICABA(valueState, true);
                return unit;
            case 16:
                valueState.setValue(null);
                return unit;
            case 17:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                RideRequestUi.TEXTO_REEMPLAZO_ENTREGA(valueState, false);
                return unit;
            case 20:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                RideRequestUi.STR_TEXTO_REEMPLAZO_ORIGEN_UBICABA(valueState, false);
                return unit;
            case 22:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                valueState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                valueState.setValue(null);
                return unit;
            case 28:
                valueState.setValue(Boolean.FALSE);
                return unit;
            // Any mode above 28, or any negative mode, sets the state to true.
            default:
                valueState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
