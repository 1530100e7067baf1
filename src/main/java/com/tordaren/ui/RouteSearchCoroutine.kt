/*
 * Runs one pass of the route place search. A query shorter than two trimmed characters clears the
 * results and both flags. Otherwise, after a 450 ms pause, GeoSearchCoroutine runs on the IO
 * dispatcher and its list replaces searchResults. Any exception other than cancellation becomes an
 * empty list, so a failed lookup shows as no results.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.maplibre.android.geometry.LatLng

// Debounced place search for the route search panel.
class RouteSearchCoroutine(
    private val searchResults: MutableList<PhotonFeature>,
    private val query: MutableState<String>,
    private val noResults: MutableState<Boolean>,
    private val searching: MutableState<Boolean>,
    private val location: LatLng?,
) {
    suspend fun run() {
        val q = query.value.trim()
        if (q.length < 2) {
            searchResults.clear()
            noResults.value = false
            searching.value = false
            return
        }
        delay(450)
        searching.value = true
        val results = try {
            withContext(Dispatchers.IO) { GeoSearchCoroutine(q, location) }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            emptyList()
        }
        searchResults.clear()
        searchResults.addAll(results)
        // noResults is only set true after a completed lookup. The short-query path always resets
        // it to false.
        noResults.value = results.isEmpty()
        searching.value = false
    }
}
