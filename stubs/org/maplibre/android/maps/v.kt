// Stand-in name: org.maplibre.android.maps.v is MapLibre's MapLibreMap (R8 name); its renamed members hand on to the real ones.
package org.maplibre.android.maps

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate

typealias v = MapLibreMap

/** The map's camera holder (field d): MapLibreMap.transform. */
val MapLibreMap.d: Transform get() = transform

/** The map's control switches (field b): MapLibreMap.uiSettings. */
val MapLibreMap.b: UiSettings get() = uiSettings

/** animateCamera(update): the zoom buttons and the re-centre actions. */
fun MapLibreMap.a(update: CameraUpdate) = animateCamera(update)

/** easeCamera(update) (guess: a one-argument camera call other than animateCamera; moveCamera was inlined as f() + d.h()). */
fun MapLibreMap.c(update: CameraUpdate) = easeCamera(update)

/** getCameraPosition(). */
fun MapLibreMap.e(): CameraPosition = cameraPosition

/** notifyDeveloperAnimationListeners(), the first half of the inlined moveCamera(update). */
fun MapLibreMap.f() = notifyDeveloperAnimationListeners()

/** setStyle(builder, onStyleLoaded). */
fun MapLibreMap.i(builder: Style.Builder, callback: Style.OnStyleLoaded?) = setStyle(builder, callback)

/** Transform.setMaxZoom(zoom), the body of setMaxZoomPreference. */
fun Transform.i(zoom: Double) = setMaxZoom(zoom)

/** Transform.moveCamera(map, update), the second half of the inlined moveCamera(update). */
fun Transform.h(map: MapLibreMap, update: CameraUpdate) = moveCamera(map, update)

/** UiSettings.setCompassEnabled(enabled) (guess: the app draws its own compass in MapControls). */
fun UiSettings.d(enabled: Boolean) {
    isCompassEnabled = enabled
}
