package com.tordaren.ui

import com.google.gson.annotations.SerializedName

// -----------------------------------------------------------------------------
// Respuesta del servidor al login
// -----------------------------------------------------------------------------
data class LoginResponse(
    @SerializedName("exists") val exists: Boolean? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("user") val user: UserData? = null,
    @SerializedName("token") val token: String? = null
)
