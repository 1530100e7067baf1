/*
 * Opens a chat link or sends an SMS, depending on the case id fixed at construction. Case 0 builds
 * a wa.me link from the contact's phone and the URL-encoded message, and falls back to
 * EmergencyShareDialogs.sendSms when no activity can open it. Any other id goes straight to the
 * SMS path.
 */
package com.tordaren.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tordaren.utils.ContactAndPlaceStore.Contacto;
import kotlin.jvm.functions.Function0;

import java.net.URLEncoder;

public final class OpenWhatsAppAction implements Function0<Object> {

    /**
     * Only 0 is special; every other value, negative ones included, takes the default SMS branch.
     */
    public final int caseId;

    public final Context context;
    public final Contacto recipient;
    public final String message;

    public OpenWhatsAppAction(Context context, Contacto recipient, String message, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.recipient = recipient;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        try {
            switch (caseId) {
                case 0: {
                    String url = "https://wa.me/57" + recipient.getTelefono() + "?text=" + URLEncoder.encode(message, "UTF-8");
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ex) {
                        EmergencyShareDialogs.sendSms(context, recipient, message);
                    }
                    return jb.l_2.a;
                }
                default: {
                    EmergencyShareDialogs.sendSms(context, recipient, message);
                    return jb.l_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as UnsupportedEncodingException propagate unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
