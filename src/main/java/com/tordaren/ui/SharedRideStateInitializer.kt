/*
 * Passes the shared-ride screen's loading, error, location, filter, search and result states
 * straight to fetchSharedRides, adding no logic of its own.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import ed.c_2
import com.tordaren.ui.SharedRideScreens.fetchSharedRides

private fun SharedRideStateInitializer(
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    userLat: MutableState<Double>,
    userLng: MutableState<Double>,
    selectedScope: MutableState<String>,
    selectedVehicleFilter: MutableState<String>,
    soloCercanos: MutableState<Boolean>,
    selectedFechaFilter: MutableState<String>,
    searchOrigin: MutableState<String>,
    searchDestination: MutableState<String>,
    viajesList: MutableState<List<c_2?>>
) {
    // Five of these arguments are MutableState<String>, so a reordering would still compile while
    // sending, for example, origin text into the scope filter. The order must match
    // fetchSharedRides's parameters.
    fetchSharedRides(
        isLoading,
        errorMessage,
        userLat,
        userLng,
        selectedScope,
        selectedVehicleFilter,
        soloCercanos,
        selectedFechaFilter,
        searchOrigin,
        searchDestination,
        viajesList
    )
}
