/*
 * Handles the reply to a support-ticket request. A successful HTTP response whose
 * SupportTicketResponse body reports success opens the chat through onOpenSupportChat with the
 * ticket id and number. Every other outcome shows a short Toast.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Response;
import android.content.Context;
import android.widget.Toast;

public final class SupportChatCallback3 implements Callback {
    final Function2 onOpenSupportChat;
    final Context context;

    @Override
    public void onFailure(Call call, Throwable t) {
        Context ctx = this.context;
        // onFailure always shows this message, whatever the throwable.
        Toast.makeText(ctx, "Error de red", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        boolean ok = response.raw().isSuccessful();
        int ticketId = 0;
        if (ok) {
            SupportTicketResponse ticket = (SupportTicketResponse) body;
            // A null body, or one whose success is false, falls through to the "Error al conectar"
            // toast below.
            if (ticket != null && ticket.getSuccess()) {
                if (ticket != null) {
                    ticketId = ticket.getTicketId();
                }
                String ticketNumber;
                if (ticket != null) {
                    ticketNumber = ticket.getTicketNumber();
                } else {
                    ticketNumber = null;
                }
                if (ticketNumber == null) {
                    // For example, a ticket with id 42 and no number opens the chat with (42,
                    // "TKT").
                    ticketNumber = "TKT";
                }
                this.onOpenSupportChat.invoke(ticketId, ticketNumber);
                return;
            }
        }
        Context ctx = this.context;
        Toast.makeText(ctx, "Error al conectar", Toast.LENGTH_SHORT).show();
    }

    public SupportChatCallback3(Function2 onOpenSupportChat, Context context) {
        this.onOpenSupportChat = onOpenSupportChat;
        this.context = context;
    }
}
