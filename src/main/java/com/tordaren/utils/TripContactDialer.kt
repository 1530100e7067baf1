package com.tordaren.utils

import android.content.Context
import android.widget.Toast
import com.tordaren.network.RetrofitClient
import ce.*

/**
 * Consulta el teléfono de contacto del viaje y abre el marcador con ACTION_DIAL
 * (no requiere permiso CALL_PHONE).
 */
object TripContactDialer {
    fun dialTripContact(context: Context, tripId: String) {
        // Blank trip ids get a toast, and no request is sent.
        if (tripId.isBlank()) {
            Toast.makeText(context, "No hay un viaje activo", Toast.LENGTH_SHORT).show()
            return
        }
        // The result arrives asynchronously in TripContactCallback.
        RetrofitClient.instance.getTripContact(tripId).n(TripContactCallback(context))
    }
}
