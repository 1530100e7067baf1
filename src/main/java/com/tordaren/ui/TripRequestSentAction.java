/*
 * A no-argument action that resets a sending state, shows a long toast, and then reloads shared
 * rides into eleven captured states through SharedRideScreens.fetchSharedRides. Mode 0 writes null
 * to the sending state and shows the request-sent message. Any other mode writes false and shows
 * the published message. The reload runs in both modes with the same arguments, so the mode
 * changes only the reset value and the text. Changing fetchSharedRides' parameters means updating
 * both branches.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.widget.Toast;

public final class TripRequestSentAction implements Function0 {
    /**
     * The last constructor parameter; 0 selects the request-sent branch and every other value the
     * published branch.
     */
    public final int mode;
    public final Context context;
    /**
     * Receives null in mode 0 but Boolean.FALSE otherwise, so code that reads it sees either
     * value.
     */
    public final MutableState isSending;
    /**
     * This field and the ten after it are passed to fetchSharedRides in field order, state1
     * through state11.
     */
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;

    /**
     * The states must be given in the order fetchSharedRides expects, because invoke forwards them
     * by position.
     */
    public TripRequestSentAction(Context context, MutableState sending, MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9, MutableState state10, MutableState state11, int mode) {
        this.mode = mode;
        this.context = context;
        this.isSending = sending;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    this.isSending.setValue(null);
                    // Android toasts need a thread with a Looper, so invoke is expected to run on
                    // the main thread.
                    Toast.makeText(this.context, "Solicitud de viaje enviada al conductor", Toast.LENGTH_LONG).show();
                    // The refresh starts after the toast is queued, and its arguments are
                    // identical in both branches.
                    SharedRideScreens.fetchSharedRides(this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11);
                    break;
                }
            default:
                {
                    this.isSending.setValue(Boolean.FALSE);
                    Toast.makeText(this.context, "Viaje publicado en el radar nacional", Toast.LENGTH_LONG).show();
                    SharedRideScreens.fetchSharedRides(this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11);
                    break;
                }
        }
        return jb.l_2.a;
    }
}
