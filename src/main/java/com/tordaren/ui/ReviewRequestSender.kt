/*
 * Files a human-review complaint through LegalRepository and shows the outcome in the shared UI
 * states.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ReviewRequestSender(
    private val enviando: MutableState<Boolean>,
    private val mensaje: MutableState<String>,
    private val esError: MutableState<Boolean>,
    private val recarga: MutableIntState
) {
    suspend fun enviar() {
        val (registry, error) = LegalRepository.submitPrivacyRequest(
            "reclamo",
            "Solicito que una persona revise la decisión automática sobre mis fotos o documentos."
        )
        // Clears the sending flag once the call returns, whatever the result.
        enviando.value = false
        if (registry != null) {
            mensaje.value = "Pedido de revisión humana radicado: ${registry.radicado}."
            esError.value = false
            // Increments the counter so that observers reload.
            recarga.intValue = recarga.intValue + 1
        } else {
            // A null error still shows an empty message marked as an error.
            mensaje.value = error.orEmpty()
            esError.value = true
        }
    }
}
