/*
 * Checks the user's legal-acceptance status, then either records acceptance and finishes or fills
 * the consent screen's state. loadConsentDocuments passes the screen's state holders to a
 * LegalDocsLoader and runs it once. The loader raises verificando while fetching.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.utils.UserSession

private class LegalDocsLoader(
    private val docs: MutableState<List<LegalDocInfo>>,
    private val error: MutableState<String?>,
    private val acepto: MutableState<Boolean>,
    private val verificando: MutableState<Boolean>,
    private val onDone: () -> Unit
) {

    suspend operator fun invoke() {
        verificando.value = true
        val (status: LegalStatus?, message: String?) = LegalRepository.fetchLegalStatus()
        // On this path verificando stays true; only the else branch clears it.
        if (status != null && status.todoAceptado) {
            UserSession.setLegalAccepted(true)
            onDone()
        } else {
            docs.value = status?.documentos ?: emptyList()
            // The consent checkbox is reset on every load that does not finish.
            acepto.value = false
            // A repository message wins; otherwise the fixed notice shows only if a status arrived
            // and some document has completo == false (null does not count).
            error.value = message
                ?: if (status != null && docs.value.any { it.completo == false }) "Los documentos legales aún no están disponibles. Inténtalo más tarde." else null
            verificando.value = false
        }
    }
}

/** The consent screen's document load (TermsConsentKt.showConsentScreen), done by [LegalDocsLoader]. */
internal suspend fun loadConsentDocuments(
    onDone: () -> Unit,
    loading: MutableState<Boolean>,
    docs: MutableState<List<LegalDocInfo>>,
    accepted: MutableState<Boolean>,
    loadError: MutableState<String?>,
) {
    LegalDocsLoader(docs, loadError, accepted, loading, onDone)()
}
