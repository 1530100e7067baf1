/*
 * Bundles five UI actions behind one zero-argument function, picked by actionId: camera-denied
 * result, OTP resend, support request, saving a trusted contact, a map-and-photo step, and sharing
 * a trip as text. Four untyped slots hold the inputs, and each constructor fills them in a
 * different order, so the slots a case reads must match the constructor that built it. Each case
 * casts its slots on every call, so a mismatch shows as a ClassCastException at invoke time. All
 * paths return jb.l_2.a.
 */
package com.tordaren.ui;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tordaren.network.RetrofitClient;
import com.tordaren.utils.ContactAndPlaceStore;
import com.tordaren.utils.UserSession;

public final class MultiActionTask implements Function0 {

    /**
     * Selects the branch in invoke: 0 through 4 name specific actions, and any other value runs
     * the share-trip branch.
     */
    public final int actionId;

    public final Object stateA;

    public final Object stateB;

    public final Object stateC;

    public final Object context;

    /**
     * General form used for actions 0 and 2, with slots filled in argument order: first three
     * become stateA to stateC, the fourth goes into the context field.
     */
    public MultiActionTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.actionId = i;
        this.stateA = obj;
        this.stateB = obj2;
        this.stateC = obj3;
        this.context = obj4;
    }

    @Override // Function0
    public final Object invoke() {
        switch (actionId) {
            // The four states are updated in this order: visibility off, the camera message, the
            // flag through PermissionHelper, then the step set to RESULTADO.
            case 0:
                MutableState mutableState = (MutableState) stateA;
                MutableState mutableState2 = (MutableState) stateB;
                MutableState mutableState3 = (MutableState) stateC;
                MutableState mutableState4 = (MutableState) context;
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue("Necesitas permitir la cámara para confirmar tu identidad.");
                PermissionHelper.setFlag(mutableState3, true);
                mutableState4.setValue(CaptureStep.RESULTADO);
                break;
            // Marks the checked state true before sending, then passes the first and third states
            // to OtpResendCallback, which receives the response.
            case 1:
                MutableState mutableState5 = (MutableState) stateA;
                State readableState = (MutableState) stateB;
                Context context = (Context) this.context;
                MutableState mutableState6 = (MutableState) stateC;
                IdentityVerificationKt.setChecked(mutableState5, true);
                // The phone text from stateB goes through ec.h.R and toString before being wrapped
                // in the request, and enqueue makes the call asynchronous.
                RetrofitClient.INSTANCE.getInstance().sendWhatsAppOtp(new WhatsAppOtpRequest(ec.h.R((String) readableState.getValue()).toString())).enqueue(new OtpResendCallback(context, mutableState5, mutableState6));
                break;
            // The snackbar launch runs first, then the support request is sent through the stored
            // Function2 and context.
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope) stateA;
                DrawerState appNavigator = (DrawerState) stateB;
                Function2 biFunction = (Function2) stateC;
                Context context2 = (Context) this.context;
                ProfileMenuScreenKt.launchSnackbar(coroutineScope, appNavigator);
                ProfileMenuScreenKt.sendSupportTicket(biFunction, context2);
                break;
            // Slot use here: stateA is the name state, stateB the phone string, stateC the context
            // and the context field holds the callback run after saving.
            case 3:
                String str = (String) stateB;
                Context context3 = (Context) stateC;
                Function0 producer = (Function0) this.context;
                String strTrim = ec.h.R((String) ((MutableState) stateA).getValue()).toString();
                // With a null phone nothing is stored, no toast appears and the callback does not
                // run.
                if (str != null) {
                    ContactAndPlaceStore.Contacto contact = new ContactAndPlaceStore.Contacto(strTrim, str);
                    String key = ContactAndPlaceStore.INSTANCE.buildKey("contacto");
                    // If buildKey returns null or prefs is null the write is skipped, but the
                    // toast and callback below still run.
                    if (key != null) {
                        o5.e_2 prefs = ContactAndPlaceStore.prefs;
                        if (prefs != null) {
                            SharedPreferences.Editor editor = prefs.edit();
                            try {
                            // The contact is stored as one JSON string such as
                            // {"nombre":"<name>","telefono":"<phone>"} under the key built for
                            // "contacto".
                            JSONObject json = new JSONObject();
                            json.put("nombre", contact.getNombre());
                            json.put("telefono", contact.getTelefono());
                            String value = json.toString();
                            o5.d_2 encryptedEditor = (o5.d_2) editor;
                            encryptedEditor.putString(key, value);
                            encryptedEditor.apply();
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                    Toast.makeText(context3, "Contacto de confianza guardado", Toast.LENGTH_SHORT).show();
                    producer.invoke();
                }
                return jb.l_2.a;
            // Map effect starts first; then the photo state gets the session photo URL, or "" when
            // it is null, and the second state becomes TRUE.
            case 4:
                CoroutineScope coroutineScope2 = (CoroutineScope) stateC;
                DrawerState appNavigator2 = (DrawerState) this.context;
                MutableState mutableState7 = (MutableState) stateA;
                MutableState mutableState8 = (MutableState) stateB;
                RideRequestUi.startMapEffect(coroutineScope2, appNavigator2);
                String userPhotoUrl = UserSession.getUserPhotoUrl();
                mutableState7.setValue(userPhotoUrl == null ? "" : userPhotoUrl);
                mutableState8.setValue(Boolean.TRUE);
                break;
            // Builds a plain-text share message: a greeting line, the destination from stateB, the
            // user from stateC, and an optional live-tracking link line.
            default:
                String str2 = (String) stateC;
                Context context4 = (Context) this.context;
                State readableState2 = (MutableState) stateA;
                State readableState3 = (MutableState) stateB;
                String str3 = "";
                // str3 stays empty when ec.h.B is true for the stateA text; otherwise it becomes
                // q.q_2.c of the share link prefix and that text.
                if (!ec.h.B((String) readableState2.getValue())) {
                    str3 = q.q_2.c("\nSigue mi viaje en vivo: https://api.movilo.example/api/trips/share/", (String) readableState2.getValue());
                }
                String str4 = "Hola! Estoy en un viaje de Movilo.\nDestino: " + ((String) readableState3.getValue()) + "\nUsuario: " + str2 + str3;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str4);
                // The SEND intent goes through a chooser, so the user picks the receiving app each
                // time.
                context4.startActivity(Intent.createChooser(intent, "Compartir Viaje"));
                break;
        }
        return jb.l_2.a;
    }

    /**
     * Builds action 1; note the context lands in the context field while the third state goes to
     * stateC.
     */
    public MultiActionTask(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.actionId = 1;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.context = context;
        this.stateC = mutableState3;
    }

    /**
     * Used for action 4 and the share branch: the two leading objects go to stateC and the context
     * field, the two states to stateA and stateB.
     */
    public MultiActionTask(Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, int i) {
        this.actionId = i;
        this.stateC = obj;
        this.context = obj2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    /**
     * Builds action 3 with the phone in stateB, the context in stateC, the follow-up callback in
     * the context field and the name state in stateA.
     */
    public MultiActionTask(String str, Context context, Function0 producer, MutableState mutableState) {
        this.actionId = 3;
        this.stateB = str;
        this.stateC = context;
        this.context = producer;
        this.stateA = mutableState;
    }
}
