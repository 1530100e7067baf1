/*
 * Gives up waiting for driver offers after 120 000 ms. If the flag is still set when the delay
 * ends, it clears the flag and tells the user that no drivers were found.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class OffersTimeoutEffect(
    private val context: Context,
    private val isWaitingForOffersDelegate: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    suspend fun invokeSuspend() {
        if (!BooleanStates.isWaitingForOffers(isWaitingForOffersDelegate)) return
        delay(120_000)
        // The flag is checked again because it may have been cleared during the two-minute wait;
        // in that case no toast appears.
        if (BooleanStates.isWaitingForOffers(isWaitingForOffersDelegate)) {
            BooleanStates.setWaitingForOffers(isWaitingForOffersDelegate, false)
            Toast.makeText(context, "No se encontraron conductores. Intenta subir el precio o cambiar el destino.", Toast.LENGTH_LONG).show()
        }
    }

    override suspend fun invoke(p1: CoroutineScope) {
        invokeSuspend()
    }
}
