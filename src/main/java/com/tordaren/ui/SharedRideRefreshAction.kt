/*
 * Reloads the shared-ride list by passing the filter, location, loading, error and result states
 * to SharedRideScreens.fetchSharedRides. It then optionally shows a notice as a long toast.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class SharedRideRefreshAction(private val aviso: String?, private val context: android.content.Context, private val isLoading: MutableState<Any?>, private val errorMessage: MutableState<Any?>, private val userLat: MutableState<Any?>, private val userLng: MutableState<Any?>, private val selectedScope: MutableState<Any?>, private val selectedVehicleFilter: MutableState<Any?>, private val soloCercanos: MutableState<Any?>, private val selectedFechaFilter: MutableState<Any?>, private val searchOrigin: MutableState<Any?>, private val searchDestination: MutableState<Any?>, private val viajesList: MutableState<Any?>) {

    /**
     * The argument is ignored, and the fetch always runs first.
     */
    fun invokeSuspend(`$result`: Any?) {
        SharedRideScreens.fetchSharedRides(isLoading, errorMessage, userLat, userLng, selectedScope, selectedVehicleFilter, soloCercanos, selectedFechaFilter, searchOrigin, searchDestination, viajesList)
        // A notice that is null, empty or only whitespace is skipped, and the refresh still
        // happens.
        if (aviso != null && !aviso.isBlank()) {
            Toast.makeText(context, aviso, Toast.LENGTH_LONG).show()
        }
    }
}
