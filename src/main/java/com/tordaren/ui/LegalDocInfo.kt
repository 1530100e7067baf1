package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/** Ítem de documento legal. */
data class LegalDocInfo(
    @SerializedName("id")        val id: String? = null,
    @SerializedName("titulo")    val titulo: String? = null,
    @SerializedName("version")   val version: String? = null,
    @SerializedName("sha256")    val sha256: String? = null,
    @SerializedName("aceptado")  val aceptado: Boolean? = null,
    @SerializedName("aceptoAntes") val aceptoAntes: Boolean? = null,
    @SerializedName("autorizado")  val autorizado: Boolean? = null,
    @SerializedName("completo") val completo: Boolean? = null
)
