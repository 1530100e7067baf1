// Stand-in for MapLibre's MapLibreMap (no renderer or tiles here): keeps the camera (moves, animations end at once, idle reported after the animation time), the style and the camera listeners.
package org.maplibre.android.maps

import android.os.Handler
import android.os.Looper
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import java.util.concurrent.CopyOnWriteArrayList

class MapLibreMap internal constructor(private val mapView: MapView) {

    /** Holds the camera and its zoom limits. */
    val transform = Transform()

    val uiSettings = UiSettings()

    private val handler = Handler(Looper.getMainLooper())
    private val idleListeners = CopyOnWriteArrayList<OnCameraIdleListener>()
    private val moveListeners = CopyOnWriteArrayList<OnCameraMoveListener>()
    private val idleTask = Runnable { if (!destroyed) idleListeners.forEach { it.onCameraIdle() } }
    private var styleRequest = 0
    private var destroyed = false

    var style: Style? = null
        private set

    val cameraPosition: CameraPosition get() = transform.cameraPosition

    val maxZoomLevel: Double get() = transform.maxZoom

    fun setMaxZoomPreference(maxZoom: Double) {
        transform.setMaxZoom(maxZoom)
    }

    fun moveCamera(update: CameraUpdate) {
        notifyDeveloperAnimationListeners()
        transform.moveCamera(this, update)
    }

    fun easeCamera(update: CameraUpdate) {
        animateCamera(update, DEFAULT_DURATION_MS)
    }

    fun animateCamera(update: CameraUpdate) {
        animateCamera(update, DEFAULT_DURATION_MS)
    }

    /** Nothing is drawn, so the camera goes to the end position at once; idle listeners hear of it after durationMs. */
    fun animateCamera(update: CameraUpdate, durationMs: Int) {
        notifyDeveloperAnimationListeners()
        transform.animateCamera(this, update, durationMs)
    }

    /** Turns the camera back to bearing 0. */
    fun resetNorth() {
        val now = cameraPosition
        animateCamera({ CameraPosition(now.target, now.zoom, now.tilt, 0.0, now.padding) }, DEFAULT_DURATION_MS)
    }

    /** MapLibre tells its developer-animation listeners that the app moves the camera; none are registered in the stand-in. */
    fun notifyDeveloperAnimationListeners() {
    }

    /** No style JSON is fetched: the style keeps its URI and is reported loaded on the main thread. A newer setStyle wins. */
    fun setStyle(builder: Style.Builder, callback: Style.OnStyleLoaded?) {
        val request = ++styleRequest
        style = null
        handler.post {
            if (!destroyed && request == styleRequest) {
                val loaded = Style(builder.uri)
                style = loaded
                callback?.onStyleLoaded(loaded)
            }
        }
    }

    fun addOnCameraIdleListener(listener: OnCameraIdleListener) {
        idleListeners.add(listener)
    }

    fun addOnCameraMoveListener(listener: OnCameraMoveListener) {
        moveListeners.add(listener)
    }

    /** Called by the transform after the camera changed: move listeners at once, idle listeners after delayMs. */
    internal fun onCameraChanged(delayMs: Long) {
        if (destroyed) return
        moveListeners.forEach { it.onCameraMove() }
        handler.removeCallbacks(idleTask)
        handler.postDelayed(idleTask, delayMs)
    }

    internal fun viewWidth(): Int = mapView.width.takeIf { it > 0 } ?: mapView.resources.displayMetrics.widthPixels

    internal fun viewHeight(): Int = mapView.height.takeIf { it > 0 } ?: mapView.resources.displayMetrics.heightPixels

    internal fun onDestroy() {
        destroyed = true
        handler.removeCallbacksAndMessages(null)
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    companion object {
        private const val DEFAULT_DURATION_MS = 300
    }
}
