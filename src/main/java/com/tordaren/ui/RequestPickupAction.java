/*
 * Sends a pickup request for a shared trip. It checks the pickup address, sets loading, and then
 * posts the seat count, address, captured coordinates and an optional note for the trip's id
 * through solicitarRecogidaCompartido. BookingCallback handles the reply with onSuccess, the
 * context and the loading state.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.widget.Toast;

import com.tordaren.network.RetrofitClient;

public final class RequestPickupAction implements Function0 {
    public final Context context;
    public final double latitude;
    public final double longitude;
    public final ViajeCompartido trip;
    public final MutableState pickupAddress;
    public final MutableState isLoading;
    public final MutableState seatCount;
    public final MutableState note;
    public final Function0 onSuccess;

    public RequestPickupAction(Context context, double latitude, double longitude, ViajeCompartido trip, MutableState pickupAddress, MutableState isLoading, MutableState seatCount, MutableState note, Function0 onSuccess) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.trip = trip;
        this.pickupAddress = pickupAddress;
        this.isLoading = isLoading;
        this.seatCount = seatCount;
        this.note = note;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        // When ec.h.B is true for the raw address, only a toast appears; loading stays untouched
        // and no request is sent.
        if (ec.h.B((String) this.pickupAddress.getValue())) {
            Toast.makeText(this.context, "Escribe tu dirección de recogida", Toast.LENGTH_SHORT).show();
        } else {
            Boolean bool = Boolean.TRUE;
            this.isLoading.setValue(bool);
            // The seat state is read as any Number and narrowed with intValue.
            int intValue = ((Number) this.seatCount.getValue()).intValue();
            String address = ec.h.R((String) this.pickupAddress.getValue()).toString();
            String trimmedNote = ec.h.R((String) this.note.getValue()).toString();
            // A blank note is sent as null
            String noteOrNull = ec.h.B(trimmedNote) ? null : trimmedNote;
            // Latitude and longitude come from the constructor, not from the address text, so
            // editing the address field does not change the coordinates that are sent.
            RetrofitClient.INSTANCE.getApiService().solicitarRecogidaCompartido(this.trip.getId(), new SolicitarRecogidaRequest(intValue, address, this.latitude, this.longitude, noteOrNull)).enqueue(new BookingCallback(this.onSuccess, this.context, this.isLoading));
        }
        return jb.l_2.a;
    }
}
