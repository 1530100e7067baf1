/*
 * Retrofit callback for a support-ticket request. When the HTTP status succeeds and the body
 * reports success, it passes the ticket id and number to onOpenSupportChat. In every other outcome
 * it shows a short toast.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import android.content.Context;
import android.widget.Toast;
import kotlin.jvm.functions.Function2;

public final class SupportChatCallback2 implements Callback {
    final Function2 onOpenSupportChat;
    final Context context;

    public SupportChatCallback2(Function2 biFunction, Context context) {
        this.onOpenSupportChat = biFunction;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Toast.makeText(this.context, "Error de red", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object object = response.body();
        // Success is judged from the raw response status first. A 2xx with a null body, or with
        // success false, still ends in the error toast.
        boolean bl = response.raw().isSuccessful();
        int n3 = 0;
        if (bl) {
            SupportTicketResponse body = (SupportTicketResponse)object;
            if (body != null && body.getSuccess()) {
                if (body != null) {
                    n3 = body.getTicketId();
                }
                String string;
                // A null ticket number becomes "TKT". For example, id 42 with no number invokes
                // onOpenSupportChat(42, "TKT").
                if (body == null || (string = body.getTicketNumber()) == null) {
                    string = "TKT";
                }
                this.onOpenSupportChat.invoke(n3, string);
                return;
            }
        }
        Toast.makeText(this.context, "Error al conectar", Toast.LENGTH_SHORT).show();
    }
}
