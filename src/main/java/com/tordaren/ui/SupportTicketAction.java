/*
 * Click action for driver support: kind 0 sends the ticket request itself, and any other kind
 * passes the callback and context to DriverTripUi.sendSupportTicket.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.tordaren.network.RetrofitClient;
import com.tordaren.utils.UserSession;

public final class SupportTicketAction implements Function0 {
    public final int kind;
    public final Function2 onResult;
    public final Context context;

    public SupportTicketAction(Function2 onResult, Context context, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                int ignored = DriverTripUi.ZERO;
                UserSession.INSTANCE.getClass();
                String userId = UserSession.getUserId();
                // A missing user id becomes an empty string, so the request is still sent. enqueue
                // runs the call asynchronously, and SupportTicketCallback reports the result
                // through onResult with the context.
                RetrofitClient.INSTANCE.getInstance().createSupportTicket(new SupportTicketRequest((userId == null ? "" : userId), "driver", "Soporte Conductor", "Hola, necesito soporte.")).enqueue(new SupportTicketCallback(this.onResult, this.context));
                return jb.l_2.a;
            }
            default: {
                DriverTripUi.sendSupportTicket(this.onResult, this.context);
                return jb.l_2.a;
            }
        }
    }
}
