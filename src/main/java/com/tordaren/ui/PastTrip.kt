/*
 * Holds one past trip as read by Gson, each property bound to the JSON key of the same name.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/**
 * The last three properties have defaults, so a constructor call may omit time, estado and
 * completed.
 */
data class PastTrip(
    @SerializedName("id") val id: String,
    @SerializedName("date") val date: String,
    @SerializedName("vehicleType") val vehicleType: String,
    @SerializedName("driverName") val driverName: String,
    @SerializedName("price") val price: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("time") val time: String? = null,
    @SerializedName("estado") val estado: String? = null,
    @SerializedName("completed") val completed: Boolean = false,
)
