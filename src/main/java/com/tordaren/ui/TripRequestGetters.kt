package com.tordaren.ui

// The ride request composables read the trip request through getter calls; these hand each one
// to the TripRequest field of the same job.

fun TripRequest.getOriginLat(): Double = originLat
fun TripRequest.getOriginLng(): Double = originLng
fun TripRequest.getDestLat(): Double = destLat
fun TripRequest.getDestLng(): Double = destLng
fun TripRequest.getDestinationLat(): Double = destinationLat
fun TripRequest.getDestinationLng(): Double = destinationLng
fun TripRequest.getVehicleType(): String = vehicleType
fun TripRequest.getPrice(): String = price
fun TripRequest.getDistance(): String = distance
fun TripRequest.getPassengerName(): String = passengerName

/** The passenger's photo (passengerPhoto). */
fun TripRequest.getPhotoUrl(): String? = passengerPhoto
fun TripRequest.getDriverTrips(): Int = driverTrips

/** A missing rating reads as empty text. */
fun TripRequest.getDriverRating(): String = driverRating.orEmpty()

/** The pickup address (originAddress). */
fun TripRequest.getPickupAddress(): String = originAddress

/** The destination name (dest_name). */
fun TripRequest.getDestinationAddress(): String = destination

/** The passenger's note (notes). */
fun TripRequest.getNote(): String = notes
fun TripRequest.getPaymentMethod(): String = paymentMethod
