/*
 * Holds one driver's offer for a trip, with each property tagged by b_2 and a string key.
 */
package com.tordaren.ui

import da.b_2

data class DriverOffer(
    @b_2("offerId") val id: String = "",
    @b_2("driverId") val driverId: String,
    @b_2("tripId") val tripId: String = "",
    @b_2("offerPrice") val offerPrice: String,
    @b_2("eta") val eta: String = "",
    @b_2("driverPhoto") val driverPhoto: String = "",
    @b_2("driverName") val driverName: String = "Conductor",
    @b_2("vehicleInfo") val vehicleInfo: String = "Vehículo",
    @b_2("rating") val rating: String = "5.0",
    @b_2("driverPhone") val driverPhone: String = "",
    @b_2("vehiclePlate") val vehiclePlate: String = "",
    @b_2("vehicleModel") val vehicleModel: String = "",
    @b_2("vehicleColor") val vehicleColor: String = "",
    @b_2("vehicleType") val vehicleType: String = "",
    @b_2("driverTrips") val driverTrips: Int = 0
)
