/*
 * Runs as a suspending block that collects LocationService.statusFlow and hands each emitted value
 * to an IdentityCallback built from the four shared state holders and the context.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService
import kotlinx.coroutines.CoroutineScope

internal class DriverScreenLocationCoroutine(
    private val identityOk: MutableState<Any?>,
    private val cuentaPendiente: MutableState<Any?>,
    private val selfieEnRevision: MutableState<Any?>,
    private val context: Context,
    private val isOnline: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends this coroutine for as long as the flow keeps emitting.
        LocationService.statusFlow.collect(
            IdentityCallback<Any?>(
                identityOk,
                cuentaPendiente,
                selfieEnRevision,
                context,
                isOnline
            )
        )
    }
}
