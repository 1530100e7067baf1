package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

import com.tordaren.network.SocketManager;
import com.tordaren.utils.UserSession;

/**
 * Handles the support-ticket reply. Both outcomes clear isConnectingSupport before anything else.
 */
public final class SupportChatCallback implements ce.f_2 {
    final wb.e_2 onOpenSupportChat;
    final Context context;
    final n1.w0_2 isConnectingSupport;
    final n1.w0_2 showSupportDialog;

    public SupportChatCallback(wb.e_2 onOpenSupportChat, Context context, n1.w0_2 isConnectingSupport, n1.w0_2 showSupportDialog) {
        this.onOpenSupportChat = onOpenSupportChat;
        this.context = context;
        this.isConnectingSupport = isConnectingSupport;
        this.showSupportDialog = showSupportDialog;
    }

    @Override
    public final void K(ce.c_2 call, Throwable error) {
        this.isConnectingSupport.setValue(Boolean.FALSE);
        Toast.makeText(this.context, "Error de red al conectar soporte", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        Object rawBody = response.b;
        this.isConnectingSupport.setValue(Boolean.FALSE);
        oc.b0_2 raw = response.a;
        // The dialog closes and the chat opens only when raw.f() holds and the body reports
        // success. Every other reply falls through to the toast.
        if (raw.f()) {
            SupportTicketResponse body = (SupportTicketResponse) rawBody;
            if (body != null && body.getSuccess()) {
                this.showSupportDialog.setValue(Boolean.FALSE);
                int ticketId = body != null ? body.getTicketId() : 0;
                String ticketNumber = body != null ? body.getTicketNumber() : null;
                // A missing ticket number becomes "TKT", so onOpenSupportChat never gets null.
                if (ticketNumber == null) {
                    ticketNumber = "TKT";
                }
                String token = body != null ? body.getToken() : null;
                // An empty or null token leaves the stored JWT and socket alone. A new one is
                // stored before the socket reconnects.
                if (token != null && token.length() > 0) {
                    UserSession.setJwtToken(token);
                    SocketManager.INSTANCE.reconnectWithFreshToken();
                }
                this.onOpenSupportChat.f(ticketId, ticketNumber);
                return;
            }
        }
        // The toast includes raw.N in parentheses.
        Toast.makeText(this.context, "Error al conectar con soporte (" + raw.N + ")", Toast.LENGTH_SHORT).show();
    }
}
