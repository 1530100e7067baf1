package com.tordaren.ui

import org.json.JSONObject

/**
 * The driver's offer the passenger sees and, once chosen, the trip's assigned driver. The
 * constructor takes the fields as the server sends them for an offer or an active trip; the
 * Spanish and other English names the screens read are the same values under those names.
 */
data class AcceptedOffer(
    val tripId: String,
    val driverUid: String,
    val viajeId: String,
    val price: String,
    val eta: String,
    val driverPhotoUrl: String,
    val driverName: String,
    val vehiculo: String,
    val driverRating: String,
    val driverPhone: String,
    val vehiclePlate: String,
    val vehicleModel: String,
    val vehicleColor: String,
    val vehicleCategory: String,
    val driverTrips: Int,
) {
    /** Offers are told apart by their driver: one offer per driver and trip. */
    val id: String get() = driverUid
    val driverId: String get() = driverUid
    val offerPrice: String get() = price
    val precio: String get() = price
    val conductorNombre: String get() = driverName
    val conductorFoto: String get() = driverPhotoUrl
    val conductorTelefono: String get() = driverPhone
    val conductorViajes: Int get() = driverTrips
    val conductorCalificacion: String get() = driverRating
    val vehiculoTipo: String get() = vehicleCategory
    val vehiculoMarca: String get() = vehicleModel
    val vehiculoColor: String get() = vehicleColor
    val vehiculoPlaca: String get() = vehiclePlate
    val plate: String get() = vehiclePlate

    /** The offer carries brand and model together in vehicleModel, so there is no separate brand. */
    val vehicleBrand: String get() = ""

    /** The driver's vehicle description as the driver sent it. */
    val driverInfo: String get() = vehiculo
}

/** The offer as it stands once the passenger picks it. */
fun DriverOffer.toAccepted(): AcceptedOffer = AcceptedOffer(
    tripId = tripId,
    driverUid = driverId,
    viajeId = tripId,
    price = offerPrice,
    eta = eta,
    driverPhotoUrl = driverPhoto,
    driverName = driverName,
    vehiculo = vehicleInfo,
    driverRating = rating,
    driverPhone = driverPhone,
    vehiclePlate = vehiclePlate,
    vehicleModel = vehicleModel,
    vehicleColor = vehicleColor,
    vehicleCategory = vehicleType,
    driverTrips = driverTrips,
)

/** The driver's ETA as shown while the driver comes: "~" and spaces dropped. */
val DriverOffer.etaLabel: String get() = eta.trim().removePrefix("~").trim()

/**
 * The assigned driver as the server sends it in "driver_contact" (MapScreenTripCollector keeps it
 * as the trip's offer): the fields under the names of the active trip.
 */
fun acceptedOfferOf(json: JSONObject): AcceptedOffer = AcceptedOffer(
    tripId = json.optString("tripId"),
    driverUid = json.optString("driverId"),
    viajeId = json.optString("tripId"),
    price = json.optString("finalPrice").ifBlank { json.optString("price") },
    eta = json.optString("eta"),
    driverPhotoUrl = json.optString("driverPhoto"),
    driverName = json.optString("driverName").ifBlank { "Conductor" },
    vehiculo = json.optString("vehicleInfo"),
    driverRating = json.optString("driverRating").ifBlank { "5.0" },
    driverPhone = json.optString("driverPhone"),
    vehiclePlate = json.optString("vehiclePlate"),
    vehicleModel = json.optString("vehicleModel"),
    vehicleColor = json.optString("vehicleColor"),
    vehicleCategory = json.optString("vehicleType"),
    driverTrips = json.optInt("driverTrips"),
)
