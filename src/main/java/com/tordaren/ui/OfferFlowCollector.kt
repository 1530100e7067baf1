/*
 * Turns each emitted value into a DriverOffer and keeps the shared offers list at one entry per
 * driver for the current trip. A value that is not a JSONObject, or one missing driverId, tripId
 * or offerPrice, throws inside the try and is dropped with no other effect.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Recolector de las ofertas de conductores: reemplaza la oferta del mismo conductor o la agrega.
internal class OfferFlowCollector<T>(
    private val offers: MutableList<DriverOffer>,
    private val currentTripId: MutableState<String?>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            val payload = value as JSONObject
            val offer = DriverOffer(
                id = payload.optString("offerId", ""),
                driverId = payload.getString("driverId"),
                tripId = payload.getString("tripId"),
                offerPrice = payload.getString("offerPrice"),
                eta = payload.optString("eta", ""),
                driverPhoto = payload.optString("driverPhoto", ""),
                driverName = payload.optString("driverName", "Conductor disponible"),
                vehicleInfo = payload.optString("vehicleInfo", "Vehículo"),
                rating = payload.optString("rating", "5.0"),
                driverPhone = payload.optString("driverPhone", ""),
                vehiclePlate = payload.optString("vehiclePlate", ""),
                vehicleModel = payload.optString("vehicleModel", ""),
                vehicleColor = payload.optString("vehicleColor", ""),
                vehicleType = payload.optString("vehicleType", ""),
                driverTrips = try {
                    // A missing or non-numeric driverTrips falls back to 0 instead of discarding
                    // the whole offer.
                    payload.getInt("driverTrips")
                } catch (e: Exception) {
                    0
                }
            )
            // Solo nos interesan las ofertas de MI solicitud.
            if (offer.tripId != currentTripId.value) return
            // Offers are matched by driverId, not by offer id. A second offer from the same driver
            // replaces the first at its index, so list order stays that of each driver's first
            // offer.
            val idx = offers.indexOfFirst { it.driverId == offer.driverId }
            if (idx != -1) offers[idx] = offer else offers.add(offer)
        } catch (e: Exception) {
            // payload malformado – se ignora
        }
    }
}
