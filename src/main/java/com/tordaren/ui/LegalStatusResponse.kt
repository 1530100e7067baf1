package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/** Respuesta con el estado de aceptación de los documentos legales. */
data class LegalStatusResponse(
    @SerializedName("success")     val success: Boolean = false,
    @SerializedName("todoAceptado") val todoAceptado: Boolean = false,
    @SerializedName("documentos")  val documentos: List<LegalDocInfo>? = null,
    @SerializedName("opcionales")   val opcionales: List<LegalDocInfo>? = null,
    @SerializedName("message")     val message: String? = null
)
