package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Opens the support chat when a ticket is created, and otherwise shows a short toast.
 */
public final class SupportChatCallback3 implements ce.f_2 {
    final wb.e_2 onOpenSupportChat;
    final Context context;

    @Override
    public void K(ce.c_2 call, Throwable t) {
        Context ctx = this.context;
        // K always shows this message, whatever the throwable.
        Toast.makeText(ctx, "Error de red", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void v(ce.c_2 call, ce.p0_2 response) {
        Object body = response.b;
        boolean ok = response.a.f();
        // Stays 0 only when no ticket is read. On the success path it is always replaced.
        int ticketId = 0;
        if (ok) {
            SupportTicketResponse ticket = (SupportTicketResponse) body;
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
                    // A null ticket number falls back to "TKT", so the chat always receives a
                    // non-null string.
                    ticketNumber = "TKT";
                }
                this.onOpenSupportChat.f(ticketId, ticketNumber);
                return;
            }
        }
        // Reached when response.a.f() is false, the body is null, or getSuccess() is false.
        Context ctx = this.context;
        Toast.makeText(ctx, "Error al conectar", Toast.LENGTH_SHORT).show();
    }

    public SupportChatCallback3(wb.e_2 onOpenSupportChat, Context context) {
        this.onOpenSupportChat = onOpenSupportChat;
        this.context = context;
    }
}
