/*
 * Action that calls DataScreen.contactSupport with the captured context, past trip, text and
 * callback. Both variant branches pass the same arguments, so the variant does not change
 * behavior.
 */
package com.tordaren.ui;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OpenDialogAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Context context;
    public final /* synthetic */ PastTrip trip;
    public final /* synthetic */ String text;
    public final /* synthetic */ Function2 callback;

    public /* synthetic */ OpenDialogAction(Context context, PastTrip pastTrip, String str, Function2 callback, int i) {
        this.variant = i;
        this.context = context;
        this.trip = pastTrip;
        this.text = str;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DataScreen.contactSupport(this.context, this.trip, this.text, this.callback);
                break;
            default:
                // Copying the text into a local first changes nothing; the same value as in case 0
                // is passed.
                String str = this.text;
                DataScreen.contactSupport(this.context, this.trip, str, this.callback);
                break;
        }
        return jb.l_2.a;
    }
}
