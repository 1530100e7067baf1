/*
 * Handles the reply to a request that opens a support ticket. Both outcomes first reset
 * isConnectingSupport, and a network failure then shows a toast. On an HTTP success whose body
 * reports success, it hides the support dialog, stores a refreshed session token when one is
 * returned, and invokes onOpenSupportChat with the ticket id and number. Every other response,
 * including a successful status with a missing body or a false success flag, ends in a toast that
 * shows the HTTP code.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import retrofit2.Response;
import android.content.Context;
import android.widget.Toast;

import com.tordaren.network.SocketManager;
import com.tordaren.utils.UserSession;

public final class SupportChatCallback implements Callback {
    final Function2 onOpenSupportChat;
    final Context context;
    final MutableState isConnectingSupport;
    final MutableState showSupportDialog;

    public SupportChatCallback(Function2 onOpenSupportChat, Context context, MutableState isConnectingSupport, MutableState showSupportDialog) {
        this.onOpenSupportChat = onOpenSupportChat;
        this.context = context;
        this.isConnectingSupport = isConnectingSupport;
        this.showSupportDialog = showSupportDialog;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        this.isConnectingSupport.setValue(Boolean.FALSE);
        Toast.makeText(this.context, "Error de red al conectar soporte", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object rawBody = response.body();
        this.isConnectingSupport.setValue(Boolean.FALSE);
        okhttp3.Response raw = response.raw();
        if (raw.isSuccessful()) {
            SupportTicketResponse body = (SupportTicketResponse) rawBody;
            if (body != null && body.getSuccess()) {
                this.showSupportDialog.setValue(Boolean.FALSE);
                // Missing fields fall back to id 0 and number "TKT", so the chat callback never
                // receives a null ticket number.
                int ticketId = body != null ? body.getTicketId() : 0;
                String ticketNumber = body != null ? body.getTicketNumber() : null;
                if (ticketNumber == null) {
                    ticketNumber = "TKT";
                }
                String token = body != null ? body.getToken() : null;
                // A null or empty token keeps the current JWT. A new token is written to
                // UserSession before reconnectWithFreshToken runs, so the session already holds
                // the new value when the reconnect starts.
                if (token != null && token.length() > 0) {
                    UserSession.setJwtToken(token);
                    SocketManager.INSTANCE.reconnectWithFreshToken();
                }
                this.onOpenSupportChat.invoke(ticketId, ticketNumber);
                return;
            }
        }
        Toast.makeText(this.context, "Error al conectar con soporte (" + raw.code() + ")", Toast.LENGTH_SHORT).show();
    }
}
