/*
 * Turns the destination text into place suggestions. Queries shorter than two characters clear the
 * list at once. Longer queries wait 350 ms, fetch on the IO dispatcher, and replace the list. The
 * searching flag is raised only after the wait and lowered in `finally`, so cancellation during
 * the wait never shows a spinner.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DestinationSearchEffect(
    private val destinoSugerencias: SnapshotStateList<Any?>,
    private val destinoNombreDelegate: MutableState<String>,
    private val buscandoDestinoDelegate: MutableState<Boolean>,
    private val userLat: Double,
    private val userLng: Double
) : suspend (CoroutineScope) -> Unit {

    suspend fun invokeSuspend() {
        val query = destinoNombreDelegate.value.trim()
        // Trimming comes first, so " a " becomes "a" (length 1) and takes this early exit without
        // any request.
        if (query.length < 2) {
            destinoSugerencias.clear()
            buscandoDestinoDelegate.value = false
            return
        }
        // Debounce typing before searching
        delay(350)
        buscandoDestinoDelegate.value = true
        try {
            val response = withContext(Dispatchers.IO) { GeoSearchFetcher(query, userLat, userLng).invoke() }
            // An unsuccessful response keeps the previous suggestions, and a null body becomes an
            // empty list.
            if (response.isSuccessful) {
                destinoSugerencias.clear()
                destinoSugerencias.addAll(response.body() ?: emptyList())
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops; the generic handler below
            // would otherwise swallow it and clear the list.
            throw e
        } catch (e: Exception) {
            destinoSugerencias.clear()
        } finally {
            buscandoDestinoDelegate.value = false
        }
    }

    override suspend fun invoke(p1: CoroutineScope) {
        invokeSuspend()
    }
}
