package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/** Indica si hay un viaje activo y, si lo hay, cuál es. */
data class ActiveTripResponse(
    @SerializedName("exists") val exists: Boolean,
    @SerializedName("trip") val trip: TripRequest? = null
)
