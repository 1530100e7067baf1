package com.tordaren.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.tordaren.utils.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Envía la aceptación de los documentos legales y actúa según la respuesta del servidor. */
internal class LegalAcceptSuspendLambda(
    internal val onDone: () -> Unit,
    internal val docs: MutableState<Any?>,
    internal val enviando: MutableState<Any?>,
    internal val aviso: MutableState<Any?>,
    internal val recarga: MutableIntState,
    internal val error: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    /** The form VerifyCodeAction (case 1) builds, with the trailing completion of the decompiled lambda. */
    constructor(
        onDone: () -> Unit,
        docs: MutableState<Any?>,
        enviando: MutableState<Any?>,
        aviso: MutableState<Any?>,
        recarga: MutableIntState,
        error: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(onDone, docs, enviando, aviso, recarga, error)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val result: Triple<LegalStatusResponse?, String?, Boolean> = LegalRepository.acceptLegal(docs.value as List<LegalDocInfo>)
        val respuesta = result.first
        val motivo = result.second
        val obsoleto = result.third
        // Cleared before branching so every outcome re-enables sending.
        enviando.value = false
        when {
            // A null response that is not marked outdated ends in the error branch.
            respuesta != null && respuesta.todoAceptado -> {
                // Registra aceptacion real por servidor: solo entonces la marca local es fidedigna.
                UserSession.setLegalAccepted(true)
                onDone()
            }
            // The accepted versions are stale. Incrementing recarga makes the screen reload the
            // documents for review.
            obsoleto -> {
                aviso.value = "Los documentos se acaban de actualizar. Revísalos de nuevo."
                recarga.intValue++
            }
            else -> error.value = motivo ?: "No pudimos registrar tu aceptación. Inténtalo de nuevo."
        }
    }
}
