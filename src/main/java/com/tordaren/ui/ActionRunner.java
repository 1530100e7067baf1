/*
 * Packs one of several small UI actions into a no-argument function: the constructor stores an
 * action number and two captured values, and invoke() casts those values according to the number
 * and runs the matching action. The actions forward a string, a trip id, an accepted offer or an
 * edited vehicle form to a one-argument callback, send a driver SOS over the socket, remove the
 * saved trusted contact, dial the driver, or copy a Bre-B key to the clipboard. Every branch
 * returns the same Unit value.
 */
package com.tordaren.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.tordaren.network.RecargaBrebResponse;
import com.tordaren.services.LocationService;
import com.tordaren.utils.ContactAndPlaceStore;
import com.tordaren.utils.TripContactDialer;

import io.socket.client.Socket;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;
import tordaren.socket.SocketEvents;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke(); 0 to 6 have their own case, and any other number falls to
     * the vehicle-form toggle.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind, so a mismatched pair makes the casts in
     * invoke() throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = jb.l_2.a;
        switch (i) {
            case 0: {
                Function1 callback = (Function1) this.first;
                String text = (String) this.second;
                int zero = TextChoiceUi.ZERO;
                callback.invoke(text);
                return unit;
            }
            case 1: {
                Function1 callback = (Function1) this.first;
                TripRequest pickupPoint = (TripRequest) this.second;
                int zero = DriverTripUi.ZERO;
                callback.invoke(pickupPoint.getTripId());
                return unit;
            }
            case 2: {
                TripRequest pickupPoint = (TripRequest) this.first;
                MutableState mutableState = (MutableState) this.second;
                int zero = DriverTripUi.ZERO;
                Location location = LocationService.lastLocation;
                Socket socket = SocketEvents.getSocket();
                // When SocketEvents has no socket, this whole block is skipped and no SOS event is
                // sent.
                if (socket != null) {
                    try {
                    // The payload always carries tripId, the fixed type SOS_DRIVER and a
                    // timestamp.
                    JSONObject eventPayload = new JSONObject();
                    eventPayload.put("tripId", pickupPoint.getTripId());
                    eventPayload.put("type", "SOS_DRIVER");
                    // Milliseconds since the epoch.
                    eventPayload.put("timestamp", System.currentTimeMillis());
                    // When no last location is stored, the event goes out without lat and lng.
                    if (location != null) {
                        eventPayload.put("lat", location.getLatitude());
                        eventPayload.put("lng", location.getLongitude());
                    }
                    socket.emit("trip_sos", eventPayload);
                    } catch (JSONException e) {
                        // A JSON error is rethrown unchecked, so it escapes invoke() instead of
                        // being swallowed.
                        throw new RuntimeException(e);
                    }
                }
                // The flag is set to true even when the socket was null and nothing was emitted.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 3: {
                Context context = (Context) this.first;
                Function0 producer = (Function0) this.second;
                ContactAndPlaceStore.INSTANCE.getClass();
                String key = ContactAndPlaceStore.INSTANCE.buildKey("contacto");
                // With no key or no preferences object the removal is skipped, yet the toast and
                // the producer call below still run.
                if (key != null) {
                    o5.e_2 encryptedPrefs = ContactAndPlaceStore.prefs;
                    if (encryptedPrefs != null) {
                        o5.d_2 encryptedPrefsEditor = (o5.d_2) encryptedPrefs.edit();
                        encryptedPrefsEditor.remove(key);
                        encryptedPrefsEditor.apply();
                    }
                }
                Toast.makeText(context, "Contacto de confianza quitado", Toast.LENGTH_SHORT).show();
                producer.invoke();
                return unit;
            }
            case 4: {
                Function1 callback = (Function1) this.first;
                AcceptedOffer acceptedOffer = (AcceptedOffer) this.second;
                int zero = TermsConsentKt.ZERO;
                callback.invoke(acceptedOffer);
                return unit;
            }
            case 5: {
                AcceptedOffer acceptedOffer = (AcceptedOffer) this.first;
                Context context = (Context) this.second;
                int zero = TripUi.ZERO;
                // When ec.h.B returns false for the driver's phone, the dial screen opens
                // prefilled with that number, since ACTION_DIAL does not place the call itself;
                // otherwise TripContactDialer is asked to dial a contact for the trip id.
                if (!ec.h.B(acceptedOffer.getDriverPhone())) {
                    context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + acceptedOffer.getDriverPhone())));
                } else {
                    TripContactDialer dialer = TripContactDialer.INSTANCE;
                    String tripId = acceptedOffer.getTripId();
                    dialer.getClass();
                    dialer.dialTripContact(context, tripId);
                }
                return unit;
            }
            case 6: {
                Context context = (Context) this.first;
                RecargaBrebResponse recargaBrebResponse = (RecargaBrebResponse) this.second;
                int zero = BrebRecargaUi.VALOR_CERO;
                String llave = recargaBrebResponse.getLlave();
                // If the clipboard service is unavailable, nothing is copied and no toast appears.
                ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Llave Bre-B", llave));
                    // Android 13 (API 33) and later show their own confirmation when the clipboard
                    // changes, so the toast is only shown on older versions.
                    if (Build.VERSION.SDK_INT < 33) {
                        Toast.makeText(context, "Llave copiada", Toast.LENGTH_SHORT).show();
                    }
                }
                return unit;
            }
            default: {
                Function1 callback = (Function1) this.first;
                // A new form built by copy() with aire inverted goes to the callback; for example,
                // aire true arrives as false, with tipo through anio repeated unchanged.
                VehiculoForm state = (VehiculoForm) this.second;
                // flips the sixth property, the first five keep their values (mask 31)
                callback.invoke(state.copy(state.getTipo(), state.getMarca(), state.getModelo(), state.getModeloLibre(), state.getAnio(), !state.getAire()));
                return unit;
            }
        }
    }
}
