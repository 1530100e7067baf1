package com.tordaren.ui

import androidx.compose.runtime.MutableState

internal suspend fun deleteAccountCoroutine(
    onAccountDeleted: () -> Unit,
    enviando: MutableState<Boolean>,
    confirmarBorrado: MutableState<Boolean>,
    mensaje: MutableState<String?>,
    esError: MutableState<Boolean>,
) {
    val error = LegalRepository.deleteAccount()
    // Both flags are reset before branching, so the busy state and the confirmation close on
    // success and on failure.
    enviando.value = false
    confirmarBorrado.value = false
    if (error == null) {
        // On success no message is set; the callback takes over.
        onAccountDeleted()
        return
    }
    mensaje.value = error
    esError.value = true
}

/**
 * The form ActionLambda2 (kind 1) runs: the same deletion as [deleteAccountCoroutine], with the
 * states as that action holds them (sending, the confirmation, the message and the error flag).
 */
@Suppress("UNCHECKED_CAST")
internal class DeleteAccountCoroutine(
    private val onAccountDeleted: () -> Unit,
    private val enviando: MutableState<Any?>,
    private val confirmarBorrado: MutableState<Any?>,
    private val mensaje: MutableState<Any?>,
    private val esError: MutableState<*>,
) {
    suspend fun invokeSuspend() {
        deleteAccountCoroutine(
            onAccountDeleted,
            enviando as MutableState<Boolean>,
            confirmarBorrado as MutableState<Boolean>,
            mensaje as MutableState<String?>,
            esError as MutableState<Boolean>,
        )
    }
}
