/*
 * Publishes a shared trip when invoked as a no-argument function. It first checks that origin,
 * destination and a numeric price are filled; if not, it shows a short toast and stops. Otherwise
 * it copies each Compose state value into a PublicarViajeRequest and enqueues
 * publicarViajeCompartido. isPublishing, onPublished and the context go to PublishTripCallback,
 * which receives the result.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import ce.*
import dates.InstantFormat
import java.time.Instant

/**
 * onPublish: valida los campos obligatorios, llama al servicio vía Retrofit y deja el resultado al callback.
 */
class PublishTripAction(
    val context: Context,
    val originName: MutableState<String>,
    val destinationName: MutableState<String>,
    val price: MutableState<String>,
    val isPublishing: MutableState<Boolean>,
    val originLat: MutableState<Double>,
    val originLng: MutableState<Double>,
    val destinationLat: MutableState<Double>,
    val destinationLng: MutableState<Double>,
    val departureDate: MutableState<String>,
    val departureTime: MutableState<String>,
    val availableSeats: MutableState<String>,
    val passengerLimit: MutableState<String>,
    val detourKm: MutableState<String>,
    val notes: MutableState<String>,
    val onPublished: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        val ctx = context
        // Origen, destino y precio son obligatorios
        val completo =
            !originName.value.isBlank() &&
                !destinationName.value.isBlank() &&
                !price.value.isBlank() &&
                price.value.toDoubleOrNull() != null
        // A blank origin or destination, or a price such as "abc", makes completo false, so
        // nothing is sent and isPublishing is not touched.
        if (!completo) {
            Toast.makeText(ctx, "Completa todos los campos", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // This is raised only after validation passes, so a rejected form never changes it.
        isPublishing.value = true // Muestra "Publicando..." y desactiva el botón

        // Capturamos todas las variables antes de hacer la llamada de red
        val finalOrigin = originName.value.trim()
        val finalOriginLat = originLat.value
        val finalOriginLng = originLng.value
        val finalDest = destinationName.value.trim()
        val finalDestLat = destinationLat.value
        val finalDestLng = destinationLng.value

        // isoDate is the current instant passed through InstantFormat.normalize. It is sent
        // together with the raw date and time strings, which are forwarded as typed.
        val isoDate = InstantFormat.normalize(Instant.now()).toString()

        val finalDate = departureDate.value
        val finalTime = departureTime.value
        // Blank or unparseable input falls back to defaults: 4 seats, 1 passenger and 2.0 km. The
        // price was checked to parse above.
        val finalSeats = availableSeats.value.toIntOrNull() ?: 4
        // Values such as "0" or "-3" parse and are sent unchanged; only text that does not parse
        // gets a default.
        val finalPassengers = passengerLimit.value.toIntOrNull() ?: 1
        val finalPrice = price.value.toDouble()
        val finalKm = detourKm.value.toDoubleOrNull() ?: 2.0

        // Notes are trimmed, and notes that are only whitespace are sent as null rather than as
        // blank text.
        val finalNotes = notes.value.trim().takeIf { !it.isBlank() }

        // The arguments are positional, so they must stay in the constructor's order: origin,
        // destination, timestamp, date, time, seats, passengers, price, km and notes.
        val request =
            PublicarViajeRequest(
                finalOrigin,
                finalOriginLat,
                finalOriginLng,
                finalDest,
                finalDestLat,
                finalDestLng,
                isoDate,
                finalDate,
                finalTime,
                finalSeats,
                finalPassengers,
                finalPrice,
                finalKm,
                finalNotes
            )

        // enqueue returns at once, so invoke finishes before any response and leaves isPublishing
        // true.
        RetrofitClient.apiService.publicarViajeCompartido(request)
            .enqueue(PublishTripCallback(onPublished, ctx, isPublishing))
    }
}
