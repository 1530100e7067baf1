/*
 * Loads the documents, the pending optional documents and the privacy requests one after another
 * into three states, using the first element of each repository result.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// --- Documentos legales ---

internal suspend fun CoroutineScope.legalDocumentsLoaderCoroutine(
    docs: MutableState<kotlin.collections.List<LegalDocument?>?>,
    opcionales: MutableState<kotlin.collections.List<LegalPendingDocument?>?>,
    solicitudes: MutableState<kotlin.collections.List<PrivacyRequestRecord?>?>
) {
    val docsList = LegalRepository.fetchDocuments().first
    // A null result keeps the previous value; a status with null opcionales gives an empty list,
    // while privacy requests are always assigned.
    if (docsList != null) docs.value = docsList
    val estado = LegalRepository.fetchLegalStatus().first
    if (estado != null) opcionales.value = estado.opcionales ?: emptyList()
    solicitudes.value = LegalRepository.fetchPrivacyRequests()
}
