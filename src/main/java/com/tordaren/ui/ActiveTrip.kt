package com.tordaren.ui

/** The driver's current trip is the trip request kept in TripState.trip. */
typealias ActiveTrip = TripRequest

/** The destination name ("dest_name") under the name the active-trip panel reads. */
val TripRequest.destinationAddress: String get() = destination
