package com.tordaren.ui

import com.tordaren.network.ApiService

/**
 * getDriverDocStatus, as the approval poll calls it: GET api/driver/doc-status (driverDocStatus)
 * read as the upload screen's state; null when the call fails or the server says no success.
 */
fun ApiService.getDriverDocStatus(): UploadState? = try {
    driverDocStatus().execute().body()?.takeIf { it.success }?.toUploadState()
} catch (e: Exception) {
    null
}

/** The server's document status in the upload screen's terms (a document's motivos are its observaciones). */
fun DocStatusResponse.toUploadState(): UploadState = UploadState(
    estado = status,
    revisado = revisado,
    requiereReenvio = requiereReenvio,
    faltantes = faltantes,
    motivos = motivos,
    documentos = documentos?.mapValues { (_, doc) -> UploadDocumentState(doc.estado, doc.motivos) },
)

/** The approval poll's names for the state: approved, status and the documents still missing. */
val UploadState.approved: Boolean get() = estado == "approved"
val UploadState.status: String? get() = estado
val UploadState.pendingDocuments: List<String>? get() = faltantes
