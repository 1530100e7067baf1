/*
 * Executes the geoSearch call for the query and user coordinates, returning its result.
 */
package com.tordaren.ui

import com.tordaren.network.RetrofitClient

class GeoSearchFetcher(
    private val query: String,
    private val userLat: Double,
    private val userLng: Double
) {
    suspend fun invoke() = RetrofitClient.instance.geoSearch(query, userLat, userLng).execute()
}
