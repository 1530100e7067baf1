// Stand-in for MapLibre's MapRenderer (no GL renderer here): only tracks whether rendering is paused.
package org.maplibre.android.maps.renderer

class MapRenderer {
    var isPaused: Boolean = true
        private set

    fun onResume() {
        isPaused = false
    }

    fun onPause() {
        isPaused = true
    }
}
