/*
 * Executes the geo search request on whatever thread calls it, returning the raw Retrofit
 * response.
 */
package com.tordaren.ui

import com.tordaren.network.RetrofitClient

suspend fun sharedRideGeoSearch(query: String, userLat: Double, userLng: Double) =
    RetrofitClient.instance.geoSearch(query, userLat, userLng).execute()
