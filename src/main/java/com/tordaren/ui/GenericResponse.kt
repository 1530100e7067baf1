package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/** Respuesta genérica { "success": true, "message": "..." } */
data class GenericResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null
)
