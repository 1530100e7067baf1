// Stand-in for MapLibre's MapView (no renderer or tiles here): a plain FrameLayout with a flat background that owns one MapLibreMap and hands it to getMapAsync callbacks on the main thread.
package org.maplibre.android.maps

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import org.maplibre.android.maps.renderer.MapRenderer
import org.maplibre.android.plugins.annotation.AnnotationManager

open class MapView(context: Context) : FrameLayout(context) {

    private val map = MapLibreMap(this)
    private val handler = Handler(Looper.getMainLooper())

    /** The view's renderer; null once the view is destroyed. */
    var mapRenderer: MapRenderer? = MapRenderer()
        private set

    var isDestroyed: Boolean = false
        private set

    /** The annotation managers that draw on this view (the real plugin draws them with the map; here they are only kept). */
    val annotationManagers = ArrayList<AnnotationManager<*, *>>()

    init {
        setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xE1))
    }

    fun onCreate(savedInstanceState: Bundle?) {
    }

    /** The map is delivered on the main thread, never after onDestroy. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        handler.post {
            if (!isDestroyed) callback.onMapReady(map)
        }
    }

    fun onStart() {
    }

    fun onResume() {
        mapRenderer?.onResume()
    }

    fun onPause() {
        mapRenderer?.onPause()
    }

    fun onStop() {
    }

    /** Nothing is cached without tiles, so there is nothing to free. */
    fun onLowMemory() {
    }

    fun onDestroy() {
        isDestroyed = true
        handler.removeCallbacksAndMessages(null)
        map.onDestroy()
        mapRenderer?.onPause()
        mapRenderer = null
    }
}
