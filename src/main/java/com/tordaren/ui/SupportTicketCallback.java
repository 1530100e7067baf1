/*
 * Retrofit callback for creating a support ticket that opens the support chat on success and
 * otherwise shows a short toast: Error al conectar for an unsuccessful or unconfirmed response,
 * and Error de red for a transport failure.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Response;
import android.content.Context;
import android.widget.Toast;

public final class SupportTicketCallback implements Callback {
    final Function2 onOpenSupportChat;
    final android.content.Context context;

    public SupportTicketCallback(Function2 onOpenSupportChat, android.content.Context context) {
        this.onOpenSupportChat = onOpenSupportChat;
        this.context = context;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        boolean successfulBody = response.raw().isSuccessful();
        
        if (successfulBody) {
            SupportTicketResponse ticketResponse = (SupportTicketResponse) body;
            boolean isSuccess = false;
            if (ticketResponse != null) {
                isSuccess = ticketResponse.getSuccess();
            }
            if (isSuccess) {
                SupportTicketResponse ticket = (SupportTicketResponse) body;
                // The body is non-null here because isSuccess requires it, so the 0 fallback for
                // ticketId is not reached. A missing ticket number becomes TKT, so the chat always
                // receives a non-null label.
                int ticketId = ticket != null ? ticket.getTicketId() : 0;
                
                ticket = (SupportTicketResponse) body;
                String ticketNumber = ticket != null ? ticket.getTicketNumber() : null;
                if (ticketNumber == null) {
                    ticketNumber = "TKT";
                }
                
                // The ticket id and ticket number are passed as the two arguments of
                // onOpenSupportChat.
                this.onOpenSupportChat.invoke(ticketId, ticketNumber);
                return;
            }
        }
        
        // Error path
        Toast.makeText(this.context, "Error al conectar", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Toast.makeText(this.context, "Error de red", Toast.LENGTH_SHORT).show();
    }
}
