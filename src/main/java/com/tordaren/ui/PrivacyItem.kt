package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/** Ítem de solicitud de privacidad. */
data class PrivacyItem(
    @SerializedName("radicado")     val radicado: String? = null,
    @SerializedName("tipo")         val tipo: String? = null,
    @SerializedName("estado")       val estado: String? = null,
    @SerializedName("fecha_limite") val fechaLimite: String? = null,
    @SerializedName("respuesta")    val respuesta: String? = null
)
