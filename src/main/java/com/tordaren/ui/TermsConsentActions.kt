package com.tordaren.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loading and sending for the legal consent screen and the privacy screen (TermsConsentKt.kt).
// Each hands on to the decompiled piece that does the same work where one exists.

/** Background of the call-to-action buttons and selected chips (the palette's brand colour). */
val ctaOrange: Color = AppColors.tordarenOrange

/** Label and spinner colour on [ctaOrange]. */
val ctaText: Color = Color.Black

fun MutableState<Boolean>.setBoolean(value: Boolean) {
    this.value = value
}

/** Loads the text of the legal document [docKey] into [content], or its error into [error]. */
suspend fun loadLegalDocument(
    docKey: String,
    loading: MutableState<Boolean>,
    content: MutableState<String?>,
    error: MutableState<String?>,
    onLoaded: State<(String) -> Unit>,
) {
    loading.value = true
    val (doc, message) = LegalRepository.fetchDocument(docKey)
    if (doc != null) {
        content.value = doc.texto
        error.value = null
        onLoaded.value(doc.texto ?: "")
    } else {
        error.value = message
    }
    loading.value = false
}

/** Accepts the shown documents; the same work as VerifyCodeAction case 1. */
@Suppress("UNCHECKED_CAST")
fun acceptConsent(
    scope: CoroutineScope,
    sending: MutableState<Boolean>,
    loadError: MutableState<String?>,
    acceptError: MutableState<String?>,
    onDone: () -> Unit,
    docs: MutableState<List<LegalDocInfo>>,
    reloadKey: MutableIntState,
) {
    if (sending.value) return
    sending.value = true
    loadError.value = null
    acceptError.value = null
    scope.launch {
        LegalAcceptSuspendLambda(
            onDone,
            docs as MutableState<Any?>,
            sending as MutableState<Any?>,
            acceptError as MutableState<Any?>,
            reloadKey,
            loadError as MutableState<Any?>,
        ).invokeSuspend()
    }
}

/** Loads the documents, the optional authorisations and the privacy requests. */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.loadPrivacyData(
    acceptedDocs: MutableState<List<LegalDocInfo>>,
    legalDocs: MutableState<List<LegalDocInfo>>,
    requests: MutableState<List<PrivacyItem>>,
) {
    legalDocumentsLoaderCoroutine(
        acceptedDocs as MutableState<List<LegalDocument?>?>,
        legalDocs as MutableState<List<LegalPendingDocument?>?>,
        requests as MutableState<List<PrivacyRequestRecord?>?>,
    )
}

/** Withdraws the biometric authorisation [documentoId] once the dialog is confirmed. */
fun revokeBiometricConsent(
    documentoId: String,
    scope: CoroutineScope,
    reloadKey: MutableIntState,
    revokeKey: MutableState<String?>,
    message: MutableState<String?>,
    isError: MutableState<Boolean>,
    isPassenger: Boolean,
) {
    revokeKey.value = null
    scope.launch {
        PrivacyRevokeContinuation(documentoId, isPassenger, message, isError, reloadKey).run()
    }
}

/** Deletes the account once ELIMINAR is typed in [reason]; the text is not sent (the endpoint takes none). */
fun deleteAccount(
    scope: CoroutineScope,
    onAccountDeleted: () -> Unit,
    reason: MutableState<String>,
    sending: MutableState<Boolean>,
    confirmDelete: MutableState<Boolean>,
    message: MutableState<String?>,
    isError: MutableState<Boolean>,
) {
    sending.value = true
    scope.launch {
        deleteAccountCoroutine(onAccountDeleted, sending, confirmDelete, message, isError)
    }
}

/** Files a privacy request of the selected type with the typed detail. */
fun sendPrivacyRequest(
    scope: CoroutineScope,
    sending: MutableState<Boolean>,
    message: MutableState<String?>,
    selectedType: MutableState<String>,
    detail: MutableState<String>,
    isError: MutableState<Boolean>,
    reloadKey: MutableIntState,
) {
    fileRequest(scope, sending, message, isError, reloadKey, selectedType.value, detail.value.trim()) {
        detail.value = ""
    }
}

/** Asks for a copy of the user's data (a "consulta" request). */
fun requestDataCopy(
    scope: CoroutineScope,
    sending: MutableState<Boolean>,
    message: MutableState<String?>,
    isError: MutableState<Boolean>,
    reloadKey: MutableIntState,
) {
    fileRequest(scope, sending, message, isError, reloadKey, "consulta", "Solicito una copia de mis datos personales.") {}
}

private fun fileRequest(
    scope: CoroutineScope,
    sending: MutableState<Boolean>,
    message: MutableState<String?>,
    isError: MutableState<Boolean>,
    reloadKey: MutableIntState,
    tipo: String,
    descripcion: String,
    onFiled: () -> Unit,
) {
    if (sending.value) return
    sending.value = true
    message.value = null
    scope.launch {
        val (registry, error) = LegalRepository.submitPrivacyRequest(tipo, descripcion)
        sending.value = false
        if (registry != null) {
            message.value = "Solicitud radicada: ${registry.radicado ?: ""}."
            isError.value = false
            onFiled()
            reloadKey.intValue++
        } else {
            message.value = error
            isError.value = true
        }
    }
}
