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
