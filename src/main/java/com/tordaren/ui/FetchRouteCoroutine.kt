/*
 * Suspend wrapper passing origin and destination straight to RouteUtils.fetchRoute.
 */
package com.tordaren.ui

import com.tordaren.utils.RouteUtils
import org.maplibre.android.geometry.LatLng

internal suspend fun FetchRouteCoroutine(origin: LatLng, dest: LatLng) =
    RouteUtils.fetchRoute(origin, dest)
