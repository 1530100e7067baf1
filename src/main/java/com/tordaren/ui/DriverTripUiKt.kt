// Joins DriverTripUiKt.emitTripStatus (TripStatusNotifier) to updateTripStatus in ProfileMenuScreenKt.kt: the same parameters in the same order.
@file:JvmName("DriverTripUiKt")

package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState

/** Sends the trip status event for the active trip and, when the socket is connected, stores the new status (updateTripStatus). */
fun emitTripStatus(
    context: Context,
    trip: ActiveTrip,
    arrivedAt: MutableState<Long>,
    status: MutableState<String>,
    event: String,
    newStatus: String
) = updateTripStatus(context, trip, arrivedAt, status, event, newStatus)
