/*
 * Wraps three MapLibre annotation managers on one map, view and style: fills for zones, lines for
 * routes and circles for points. It offers create, move and delete operations on them. Callers
 * keep the Circle objects that addPoint returns and pass them back to move or remove single
 * points. Lines and zones are only ever cleared as a whole. Colours are hex strings, and orange is
 * shared by routes and zones.
 */
package com.tordaren.ui.components

import androidx.collection.LongSparseArray
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.Circle
import org.maplibre.android.plugins.annotation.CircleManager
import org.maplibre.android.plugins.annotation.CircleOptions
import org.maplibre.android.plugins.annotation.FillManager
import org.maplibre.android.plugins.annotation.FillOptions
import org.maplibre.android.plugins.annotation.LineManager
import org.maplibre.android.plugins.annotation.LineOptions

/**
 * Gestiona las anotaciones del mapa: zonas, líneas y puntos.
 */
class MapAnnotationsManager(mapView: MapView, map: MapLibreMap, style: Style) {

    companion object {
        const val NARANJA = "#FF6D00"
        const val AZUL = "#2979FF"
        const val VERDE = "#00C853"

        /**
         * The companion can reach the private lineas manager. The result is a single 5-px orange
         * line with no outline, unlike the two-layer line from drawLines.
         */
        fun drawRoute(manager: MapAnnotationsManager, recorrido: List<LatLng>) {
            manager.lineas.create(
                LineOptions()
                    .withLatLngs(recorrido)
                    .withLineColor(NARANJA)
                    .withLineWidth(5.0f)
            )
        }

        // Copia las anotaciones activas a una lista.
        fun <T> annotationsToList(annotations: LongSparseArray<T>): ArrayList<T> {
            // Reads values by index from 0 to size-1 into a new list, because the managers' delete
            // takes a List rather than the sparse array.
            return (0 until annotations.size()).mapTo(ArrayList()) { annotations.valueAt(it) }
        }
    }

    /**
     * The managers are created in the order zones, lines, points. Each adds its layer when it is
     * created, so points draw above lines and lines draw above zones.
     */
    private val zonas = FillManager(mapView, map, style)

    private val lineas = LineManager(mapView, map, style)

    private val puntos = CircleManager(mapView, map, style)

    fun clearAll() {
        puntos.deleteAll()
        lineas.deleteAll()
        zonas.deleteAll()
    }

    // Elimina todas las líneas.
    fun refreshLines() {
        lineas.delete(annotationsToList(lineas.annotations))
    }

    fun removePointsExcept(list: ArrayList<Circle>) {
        val listaPuntos = annotationsToList(puntos.annotations)
        // Keeps only the circles not found in list, using contains, so each existing point costs a
        // scan of list. For example, with 5 points on the map and 2 in list, 3 are deleted.
        val puntosParaBorrar = ArrayList(listaPuntos.filter { !list.contains(it) })
        puntos.delete(puntosParaBorrar)
    }

    // Elimina todas las zonas.
    fun refreshZones() {
        zonas.delete(annotationsToList(zonas.annotations))
    }

    fun updatePoint(punto: Circle, lng: LatLng) {
        // Changing latLng alone does not redraw; update pushes the changed circle back to the
        // manager.
        punto.latLng = lng
        puntos.update(punto)
    }

    fun addPoint(posicion: LatLng, color: String?, radius: Float): Circle {
        return puntos.create(
            CircleOptions()
                .withLatLng(posicion)
                .withCircleColor(color)
                .withCircleRadius(radius)
        )
    }

    /** DriverLocationListener moves the driver's point under this name. */
    fun movePoint(punto: Circle, lng: LatLng) = updatePoint(punto, lng)

    fun removePoint(punto: Circle) {
        puntos.delete(punto)
    }

    fun drawLines(list: List<LatLng>, blackOutline: Boolean) {
        // lineCap is a property of the whole manager, so it applies to every line, including ones
        // drawn earlier.
        lineas.lineCap = "round"

        // The 10-px black or white line goes down first and the 6-px orange line over it at the
        // same points, leaving a 2-px border on each side.
        lineas.create(
            LineOptions()
                .withLatLngs(list)
                .withLineColor(if (blackOutline) "#000000" else "#FFFFFF")
                .withLineWidth(10.0f)
                .withLineJoin("round")
        )

        lineas.create(
            LineOptions()
                .withLatLngs(list)
                .withLineColor(NARANJA)
                .withLineWidth(6.0f)
                .withLineJoin("round")
        )
    }

    fun drawZones(list: ArrayList<LatLng>) {
        zonas.create(
            FillOptions()
                .withLatLngs(listOf<List<LatLng>>(list))
                .withFillColor(NARANJA)
                .withFillOpacity(0.5f)
        )
    }

    /** DriverDemandCircleEffect passes its ring as a MutableList. */
    fun drawZones(list: List<LatLng>) = drawZones(ArrayList(list))
}
