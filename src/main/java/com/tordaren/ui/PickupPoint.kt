package com.tordaren.ui

// The trip request a driver picks up; the decompiled code names TripRequest so in some places.
typealias PickupPoint = TripRequest
