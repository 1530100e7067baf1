package com.tordaren.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Files a privacy request of the selected type with the typed detail: the coroutine VerifyCodeAction
 * case 0 launches, with the same steps as the privacy screen's sendPrivacyRequest
 * (TermsConsentActions.kt): on success the message gets the filing number, the detail is cleared and
 * the reload key goes up; otherwise the message gets the error.
 */
internal class SubmitRequestCoroutine(
    private val selectedType: MutableState<Any?>,
    private val detail: MutableState<Any?>,
    private val sending: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val isError: MutableState<Any?>,
    private val reloadKey: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val (registry, error) = LegalRepository.submitPrivacyRequest(selectedType.value as String, (detail.value as String).trim())
        sending.value = false
        if (registry != null) {
            message.value = "Solicitud radicada: ${registry.radicado ?: ""}."
            isError.value = false
            detail.value = ""
            reloadKey.intValue++
        } else {
            message.value = error
            isError.value = true
        }
    }
}
