/*
 * Gson model: a success flag and an optional list of solicitudes.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class PrivacyListResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("solicitudes") val solicitudes: List<PrivacyItem>? = null
)
