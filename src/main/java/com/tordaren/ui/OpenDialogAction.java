package com.tordaren.ui;

import android.content.Context;

/**
 * Calls DataScreen.contactSupport with the captured context, trip, text and callback. Both
 * variants make the identical call, so the variant changes nothing.
 */
public final class OpenDialogAction implements wb.a_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Context context;
    public final /* synthetic */ PastTrip trip;
    public final /* synthetic */ String text;
    public final /* synthetic */ wb.e_2 callback;

    public /* synthetic */ OpenDialogAction(Context context, PastTrip pastTrip, String str, wb.e_2 callback, int i) {
        this.variant = i;
        this.context = context;
        this.trip = pastTrip;
        this.text = str;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                DataScreen.contactSupport(this.context, this.trip, this.text, this.callback);
                break;
            default:
                String str = this.text;
                DataScreen.contactSupport(this.context, this.trip, str, this.callback);
                break;
        }
        return jb.l_2.a;
    }
}
