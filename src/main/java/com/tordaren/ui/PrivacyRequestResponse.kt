/*
 * Holds a privacy request reply that Gson maps from the JSON keys success, radicado and message.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class PrivacyRequestResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("radicado")
    val radicado: String? = null,
    @SerializedName("message")
    val message: String? = null
)
