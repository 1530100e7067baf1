/*
 * Holds one trip as Gson reads it from JSON. Each field maps to the exact key named in its
 * SerializedName, and every field has a default, so a key missing from the payload keeps the
 * default value rather than failing. The computed fare prefers finalPrice unless it is null or
 * blank: with finalPrice "  " and price "12.50", fare is "12.50". copyWithPrice returns a new
 * TripRequest through the data class copy, so the original object is never changed.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/**
 * Keys mix snake_case and camelCase, so a renamed key on the wire leaves its field at the default.
 * Some values come in two forms under separate keys: dest_lat/dest_lng beside
 * destinationLat/destinationLng, price beside offerPrice, and estimatedArrival beside eta. A
 * reader picks one of each pair. Coordinates default to 0.0, so an absent key cannot be told apart
 * from a real zero. Numeric-looking values such as price and passengerRating are stored as
 * strings.
 */
data class TripRequest(
    @SerializedName("id") val id: String = "",
    @SerializedName("tripId") val tripId: String = "",
    @SerializedName("passenger_id") val passengerId: String = "",
    @SerializedName("passengerName") val passengerName: String = "",
    @SerializedName("passengerPhoto") val passengerPhoto: String? = null,
    @SerializedName("passengerGender") val passengerGender: String = "",
    @SerializedName("driverId") val driverId: String? = null,
    @SerializedName("driverName") val driverName: String? = null,
    @SerializedName("driverPhoto") val driverPhoto: String? = null,
    @SerializedName("driverRating") val driverRating: String? = null,
    @SerializedName("origin_lat") val originLat: Double = 0.0,
    @SerializedName("origin_lng") val originLng: Double = 0.0,
    @SerializedName("dest_lat") val destLat: Double = 0.0,
    @SerializedName("dest_lng") val destLng: Double = 0.0,
    @SerializedName("destinationLat") val destinationLat: Double = 0.0,
    @SerializedName("destinationLng") val destinationLng: Double = 0.0,
    @SerializedName("price") val price: String = "",
    @SerializedName("offerPrice") val offerPrice: String = "",
    @SerializedName("estimatedArrival") val estimatedArrival: String = "",
    @SerializedName("eta") val eta: String = "",
    @SerializedName("distance") val distance: String = "Calculando...",
    @SerializedName("dest_name") val destination: String = "Destino Seleccionado",
    @SerializedName("notes") val notes: String = "",
    // Información adicional del conductor o vehículo
    @SerializedName("vehicleInfo") val vehicleInfo: String = "",
    @SerializedName("vehicleType") val vehicleType: String = "CARRO",
    @SerializedName("has_male_passenger") val hasMalePassenger: Boolean = false,
    // Datos del pasajero
    @SerializedName("passengerRating") val passengerRating: String = "",
    @SerializedName("passengerReviews") val passengerReviews: Int = 0,
    @SerializedName("passengerTrips") val passengerTrips: Int = 0,
    @SerializedName("paymentMethod") val paymentMethod: String = "efectivo",
    @SerializedName("originAddress") val originAddress: String = "",
    // === Ciclo de vida del viaje ===
    @SerializedName("status") val status: String = "",
    @SerializedName("finalPrice") val finalPrice: String? = null,
    @SerializedName("shareToken") val shareToken: String? = null,
    // === Información del conductor ===
    @SerializedName("driverPhone") val driverPhone: String = "",
    // === Información del vehículo del conductor ===
    @SerializedName("vehiclePlate") val vehiclePlate: String = "",
    @SerializedName("vehicleModel") val vehicleModel: String = "",
    @SerializedName("vehicleColor") val vehicleColor: String = "",
    // === Datos del conductor ===
    @SerializedName("driverTrips") val driverTrips: Int = 0
) {
    /** The fare the trip finishes at (TripActionRunnable): the agreed final price, or else the requested one. */
    val fare: String get() = finalPrice?.takeIf { it.isNotBlank() } ?: price
}

/** The trip with another price: the copy TripUpdateCallback publishes (decompiled copy$default with only price set). */
fun copyWithPrice(trip: TripRequest, price: String): TripRequest = trip.copy(price = price)
