/*
 * Restores an active trip from the server into shared Compose state through a Retrofit callback.
 * onResponse writes only when the response succeeds, reports an existing trip with a usable id and
 * status, and no trip is already ongoing or waiting for offers. It copies addresses, coordinates,
 * payment and share token. Then, by status, it either resumes waiting for offers or rebuilds the
 * accepted offer, sets the phase and joins the trip chat.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService
import com.tordaren.utils.PaymentInfo
import org.maplibre.android.geometry.LatLng
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tordaren.socket.SocketEvents

class TripStateListener(
    private val isTripOngoing: MutableState<Boolean>,
    private val isWaitingForOffers: MutableState<Boolean>,
    private val currentTripId: MutableState<String>,
    private val destinationAddress: MutableState<String>,
    private val origenRecogida: MutableState<String>,
    private val recogidaNombre: MutableState<String>,
    private val recogidaLatLng: MutableState<LatLng?>,
    private val destinationLatLng: MutableState<LatLng?>,
    private val metodoPago: MutableState<PaymentInfo>,
    private val liveShareToken: MutableState<String>,
    private val acceptedOffer: MutableState<OfferUi?>,
    private val faseViaje: MutableState<String>,
) : Callback<ActiveTripResponse> {
    override fun onResponse(call: Call<ActiveTripResponse>, response: Response<ActiveTripResponse>) {
        val tripActivo = response.body()
        val trip       = tripActivo?.trip

        // A failed response, an empty body, exists false or a missing trip each leave every state
        // untouched.
        if (response.isSuccessful && tripActivo != null && tripActivo.exists && trip != null) {
            // tripId wins and a blank one falls back to id, so tripId "" with id "t9" gives "t9";
            // if both are blank, nothing is restored.
            val tripId = trip.tripId.ifBlank { trip.id }
            if (tripId.isNotBlank() && trip.status.isNotBlank()) {

                // Keeps a restore from overwriting a trip the user already has running or is
                // requesting.
                if (!isTripOngoing.value && !isWaitingForOffers.value) {
                    currentTripId.value = tripId

                    // Dirección de destino
                    if (trip.destination.isNotBlank()) {
                        destinationAddress.value = trip.destination
                    }

                    // Origen de recogida para el mapa
                    if (trip.originAddress.isNotBlank()) {
                        origenRecogida.value = trip.originAddress
                        recogidaNombre.value = trip.originAddress
                    }
                    // A 0.0 in either coordinate counts as absent and leaves recogidaLatLng as it
                    // was.
                    if (trip.originLat != 0.0 && trip.originLng != 0.0) {
                        recogidaLatLng.value = LatLng(trip.originLat, trip.originLng)
                    }

                    // Coordenadas destino (usa destLat/destLng o destinationLat/destinationLng)
                    val destLat = if (trip.destLat == 0.0) trip.destinationLat else trip.destLat
                    val destLng = if (trip.destLng == 0.0) trip.destinationLng else trip.destLng
                    if (destLat != 0.0 && destLng != 0.0) {
                        destinationLatLng.value = LatLng(destLat, destLng)
                    }

                    metodoPago.value = PaymentInfo.fromValue(trip.paymentMethod)
                    // A null shareToken becomes an empty string.
                    liveShareToken.value = trip.shareToken ?: ""

                    // Any other status keeps the fields set above but changes neither flag.
                    when {
                        trip.status == "searching" -> {
                            isWaitingForOffers.value = true
                            isTripOngoing.value = false
                        }
                        // tripId fills both tripId and viajeId; finalPrice is used unless null or
                        // blank, and absent driver fields get defaults such as "Conductor" and
                        // rating "5.0".
                        trip.status in listOf("accepted", "arrived", "on_trip") -> {
                            acceptedOffer.value = OfferUi(
                                tripId          = tripId,
                                driverUid       = trip.driverId ?: "",
                                viajeId         = tripId,
                                price           = trip.finalPrice?.ifBlank { null } ?: trip.price,
                                eta             = trip.eta,
                                driverPhotoUrl  = trip.driverPhoto ?: "",
                                driverName      = trip.driverName ?: "Conductor",
                                vehiculo        = trip.vehicleInfo,
                                driverRating    = trip.driverRating ?: "5.0",
                                driverPhone     = trip.driverPhone ?: "",
                                vehiclePlate    = trip.vehiclePlate ?: "",
                                vehicleModel    = trip.vehicleModel ?: "",
                                vehicleColor    = trip.vehicleColor ?: "",
                                vehicleCategory = trip.vehicleType,
                                driverTrips     = trip.driverTrips,
                            )
                            // faseViaje takes the raw status, so the screen resumes at accepted,
                            // arrived or on_trip.
                            faseViaje.value = trip.status

                            isWaitingForOffers.value = false
                            isTripOngoing.value = true

                            val myLocation = LocationService.lastLocation
                            // Joins the chat for tripId on the socket returned by getSocket.
                            SocketEvents.joinTripChat(SocketEvents.getSocket(), tripId)
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<ActiveTripResponse>, t: Throwable) {}
}
