package com.tordaren.ui

import com.google.gson.annotations.SerializedName

// Respuesta del endpoint
data class DocStatusResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("approved") val approved: Boolean = false,
    @SerializedName("ai_enabled") val aiEnabled: Boolean = false,
    @SerializedName("status") val status: String? = null,
    @SerializedName("motivos") val motivos: List<String>? = null,
    @SerializedName("documentos") val documentos: Map<String, DocItem>? = null,
    @SerializedName("faltantes") val faltantes: List<String>? = null,
    @SerializedName("revisado") val revisado: Boolean? = null,
    @SerializedName("requiere_reenvio") val requiereReenvio: Boolean? = null
)
