/*
 * Success flag, defaulting to false, plus nullable phone, name and message.
 */
package com.tordaren.network

data class TripContactResponse(
    val success: Boolean = false,
    val phone: String? = null,
    val name: String? = null,
    val message: String? = null
)
