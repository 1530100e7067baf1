/*
 * Collects flow values and keeps liveShareToken in step with the current trip. Each emission is
 * cast to c_2, so any other type fails. Its "shareToken" value is copied into liveShareToken only
 * when it is non-blank and its "tripId" value equals currentTripId.value; any other emission
 * leaves the state unchanged.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import ed.c_2
import ed.k
import kotlinx.coroutines.flow.FlowCollector

internal class LiveShareTokenCollector<T>(
    private val currentTripId: MutableState<String>,
    private val liveShareToken: MutableState<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as c_2
        val token = data.k("shareToken", "")
        if (!token.isBlank() && data.k("tripId", "") == currentTripId.value) {
            liveShareToken.value = token
        }
    }
}
