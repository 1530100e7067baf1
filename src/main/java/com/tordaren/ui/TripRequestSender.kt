/*
 * Emits a trip request over the socket after first trying to get a fresh GPS fix. Nothing is sent
 * unless the trip is still current and offers are still awaited once that attempt returns. Several
 * fields go out under both a current key and a legacy key, and GPS fields are added only when a
 * fix came back.
 */
package com.tordaren.ui

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import com.tordaren.utils.LocationUtils
import com.tordaren.utils.PaymentInfo
import org.maplibre.android.geometry.LatLng
import tordaren.socket.SocketEvents
import ed.*

// Emite new_trip_request con los datos del viaje y, si se obtuvo a tiempo, un fix de GPS reciente.
suspend fun TripRequestSender(
    context: Context,
    tripId: String,
    origenViaje: LatLng,
    passengerId: String,
    passengerName: String,
    currentTripId: MutableState<String>,
    isWaitingForOffers: MutableState<Boolean>,
    destinationAddress: MutableState<String>,
    destinationLatLng: MutableState<LatLng?>,
    offeredPrice: MutableState<String>,
    selectedVehicle: MutableState<VehicleType>,
    passengerCount: MutableState<Int>,
    notaConductor: MutableState<String>,
    metodoPago: MutableState<PaymentInfo>,
    recogidaLatLng: MutableState<LatLng?>,
    recogidaNombre: MutableState<String>,
) {
    // This runs before the checks below and may return null, in which case the payload carries no
    // gps fields.
    val freshFix = LocationUtils.fetchFreshLocation(context, 8000L)
    // These checks run only after the fetch suspends, since currentTripId or the waiting state may
    // change in the meantime; a replaced trip id emits nothing.
    if (currentTripId.value == tripId &&
        RideRequestUi.isLoadingState(isWaitingForOffers)
    ) {
        val socket = SocketEvents.getSocket()
        val destAddr = destinationAddress.value

        // MOTOCARRO agrega la cantidad de pasajeros al tipo de vehiculo.
        val vehicleInfo = if (selectedVehicle.value == VehicleType.MOTOCARRO) {
            "${selectedVehicle.value.name} (${RideRequestUi.getPassengerCount(passengerCount)} Pasajeros)"
        } else if (selectedVehicle.value == VehicleType.CONFORT) {
            "Confort"
        } else {
            // Other types are sent by enum name. With a passenger count of 3, MOTOCARRO becomes
            // "MOTOCARRO (3 Pasajeros)", and CONFORT is sent as "Confort".
            selectedVehicle.value.name
        }

        // Nota para el conductor, sin espacios; no se envia si queda vacia.
        val notesToSend = notaConductor.value.trim().takeIf { it.isNotBlank() }
        val paymentMethod = metodoPago.value.method
        // Punto de recogida elegido a mano; vacio si no hay.
        val manualOrigin = if (recogidaLatLng.value != null) recogidaNombre.value else ""

        val requestData = ed.c_2().apply {
            o("tripId", tripId)
            o("passengerId", passengerId)
            o("passengerName", passengerName)
            n("originLat", origenViaje.latitude)
            n("originLng", origenViaje.longitude)
            // With no destination chosen, both destination coordinate pairs are sent as 0.0.
            n("destinationLat", destinationLatLng.value?.latitude ?: 0.0)
            n("destinationLng", destinationLatLng.value?.longitude ?: 0.0)
            n("destLat", destinationLatLng.value?.latitude ?: 0.0) // Legacy
            n("destLng", destinationLatLng.value?.longitude ?: 0.0) // Legacy
            o("destName", destAddr) // Legacy
            o("destinationAddress", destAddr)
            o("price", offeredPrice.value)
            o("vehicleType", vehicleInfo) // Legacy
            o("vehicleInfo", vehicleInfo)
            // Blank notes and an empty manual origin leave their keys out entirely rather than
            // sending empty strings.
            if (notesToSend != null) o("notes", notesToSend) else Unit
            if (manualOrigin.isNotBlank()) o("originAddress", manualOrigin) else Unit
            o("paymentMethod", paymentMethod)
            if (freshFix != null) {
                n("gpsLat", freshFix.latitude)
                n("gpsLng", freshFix.longitude)
                if (freshFix.hasAccuracy()) {
                    n("gpsAccuracy", freshFix.accuracy.toDouble())
                }
                // Location.isMock exists from API 31 (S); older versions read isFromMockProvider
                // instead.
                val isMockLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    freshFix.isMock
                } else {
                    freshFix.isFromMockProvider
                }
                p("gpsMock", isMockLocation)
            }
        }
        // With a null socket the request is silently dropped, with no retry or error.
        socket?.emit("new_trip_request", requestData)
    }
}
