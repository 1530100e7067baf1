// Stand-in name: org.maplibre.android.maps.g0_2 is MapLibre's MapView (R8 name); a = getMapAsync, c = onLowMemory (Java callers use the real names: b = onDestroy, d = onStart, e = onStop, field S = the renderer).
package org.maplibre.android.maps

typealias g0_2 = MapView

/** MapView.getMapAsync(callback). */
fun MapView.a(callback: OnMapReadyCallback) = getMapAsync(callback)

/** MapView.onLowMemory(). */
fun MapView.c() = onLowMemory()
