package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/**
 * Review state of the driver's documents as the upload screen reads it. Every field is nullable
 * with a null default, so absent keys stay null.
 */
data class UploadState(
    @SerializedName("estado") val estado: String? = null,
    @SerializedName("revisado") val revisado: Boolean? = null,
    @SerializedName("requiere_reenvio") val requiereReenvio: Boolean? = null,
    @SerializedName("faltantes") val faltantes: List<String>? = null,
    @SerializedName("motivos") val motivos: List<String>? = null,
    @SerializedName("documentos") val documentos: Map<String, UploadDocumentState>? = null
)

/**
 * State of one document: estado is "ok", "revision" or "rechazado", and observaciones are the
 * reviewer's notes.
 */
data class UploadDocumentState(
    @SerializedName("estado") val estado: String? = null,
    @SerializedName("observaciones") val observaciones: List<String>? = null
)
