/*
 * Revokes one authorization by id through LegalRepository and reports the outcome through Compose
 * state. Success sets a message that also mentions deleted selfies when the user is not a
 * passenger, clears the error flag and bumps a reload counter; failure shows the returned error
 * and sets the flag.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PrivacyRevokeContinuation(
    private val idRevocar: String,
    private val esPasajero: Boolean,
    private val mensajeState: MutableState<String?>,
    private val esErrorState: MutableState<Boolean>,
    private val recargaState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    /** The form LocationSelectAction (kind 3) launches, with the trailing completion of the decompiled lambda. */
    constructor(
        idRevocar: String,
        esPasajero: Boolean,
        mensajeState: MutableState<String?>,
        esErrorState: MutableState<Boolean>,
        recargaState: MutableIntState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(idRevocar, esPasajero, mensajeState, esErrorState, recargaState)

    /**
     * The scope is ignored; invoke only delegates to run, so an instance can be launched directly
     * as a coroutine block.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        // A null result means the revocation succeeded; otherwise it is the error message
        val error = LegalRepository.revokeAuthorization(idRevocar)
        if (error == null) {
            mensajeState.value = if (esPasajero) "Autorizaci\u00f3n revocada." else "Autorizaci\u00f3n revocada. Tus selfies fueron eliminadas."
            esErrorState.setBoolean(false)
            // The counter changes only on success, say from 2 to 3, so anything keyed on it sees a
            // new value only after a revocation goes through.
            recargaState.intValue++
        } else {
            mensajeState.value = error
            esErrorState.setBoolean(true)
        }
    }
}
