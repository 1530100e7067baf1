/*
 * Click action with two behaviours, chosen by which constructor built it: the (Context,
 * MutableState) constructor sets mode 0 and the (MutableState, Context) constructor sets mode 1.
 * Mode 0 shows a toast and passes true with the state to DriverTripUi.setBooleanState. Any other
 * mode first sets the state to false and then opens the dialer prefilled with tel:123.
 */
package com.tordaren.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ContactOrCallAction implements Function0 {
    public final int mode;
    public final Context context;
    public final MutableState state;

    public ContactOrCallAction(Context context, MutableState state) {
        this.mode = 0;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Toast.makeText(this.context, "Conéctate para aceptar u ofertar", Toast.LENGTH_SHORT).show();
                DriverTripUi.setBooleanState(this.state, true);
                return jb.l_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                this.context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:123")));
                return jb.l_2.a;
        }
    }

    public ContactOrCallAction(MutableState state, Context context) {
        this.mode = 1;
        this.state = state;
        this.context = context;
    }
}
