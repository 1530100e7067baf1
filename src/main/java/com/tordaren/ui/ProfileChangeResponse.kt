package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/** Respuesta a la solicitud de cambio de perfil { "success": true, "message": "..." } */
data class ProfileChangeResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null
)
