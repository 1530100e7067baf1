package com.tordaren.ui

/** La oferta de un conductor tal como la muestra la pantalla del pasajero. */
data class OfferUi(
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
    val driverTrips: Int
)
