/*
 * Runs one origin lookup pass. Queries shorter than two trimmed characters, or equal to the
 * literal "Mi ubicación actual", clear the suggestions and stop. Otherwise it pauses, calls
 * sharedRideGeoSearch on the IO dispatcher and replaces the shared suggestion list.
 * searchingOrigin is set only after the pause, and it is reset on every exit.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Debounced origin search for the publish shared ride dialog.
class OriginSearchCoroutine(
    private val originSuggestions: MutableList<PhotonFeature>,
    private val originName: MutableState<String>,
    private val searchingOrigin: MutableState<Boolean>,
    private val userLat: Double,
    private val userLng: Double,
) {
    suspend fun run() {
        val q = originName.value.trim()
        if (q.length < 2 || q == "Mi ubicación actual") {
            originSuggestions.clear()
            searchingOrigin.value = false
            return
        }
        // If the pass is cancelled during this 350 ms pause, it ends before any request is made or
        // any flag changes.
        delay(350)
        searchingOrigin.value = true
        try {
            val response = withContext(Dispatchers.IO) {
                sharedRideGeoSearch(q, userLat, userLng)
            }
            // On a non-success response the earlier suggestions stay in place. Only a thrown
            // exception clears them.
            if (response.isSuccessful) {
                originSuggestions.clear()
                originSuggestions.addAll(response.body() ?: emptyList())
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation ends the coroutine instead of being handled as a
            // failed search.
            throw e
        } catch (_: Exception) {
            originSuggestions.clear()
        } finally {
            searchingOrigin.value = false
        }
    }
}
