package com.tordaren.ui

// The cancel button of the shared-trip card (viaje, isLoading, misPublicados, misReservas) runs
// CancelSharedTripAction.
typealias TripCardClick = CancelSharedTripAction
