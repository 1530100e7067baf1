/*
 * Coroutine block that requests the operation status only while the requests tab is selected. The
 * request is enqueued, so invoke returns at once, and OperationStatusCallback later writes the
 * notice and block states passed in.
 */
package com.tordaren.ui

import ce.*
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import com.tordaren.network.BloqueoOperacion
import kotlinx.coroutines.CoroutineScope

// Consulta el estado de operación solo desde la pestaña de solicitudes
internal class EstadoOperacionCoroutine(
    private val selectedTab: MutableState<DriverTab>,
    private val avisoOperacion: MutableState<String?>,
    private val bloqueoOperacion: MutableState<BloqueoOperacion?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedTab.value == DriverTab.REQUESTS) {
            RetrofitClient.instance.getEstadoOperacion()
                .enqueue(OperationStatusCallback(avisoOperacion, bloqueoOperacion))
        }
    }
}
