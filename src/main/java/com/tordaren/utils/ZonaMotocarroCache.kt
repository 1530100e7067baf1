package com.tordaren.utils

import com.google.gson.Gson
import com.tordaren.network.ZonasMotocarroResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.maplibre.android.geometry.LatLng

/**
 * Cache en memoria de polígonos de zonas de motocarro.
 *
 *   - Polígonos almacenados como DoubleArray "plano" (lat,lng,lat,lng,...).
 *   - Algoritmo ray-casting (PIP) para verificar si un punto GPS
 *     está dentro de alguna zona.
 *   - Persistencia opcional en SharedPreferences.
 *   - Bounding box precomputado para descartar zonas antes de PIP.
 */
object ZonaMotocarroCache {

    private const val KEY_ZONAS = "zonas_motocarro_v1"

    /**
     * Anillos de las zonas cargadas. Null mientras no se haya cargado ninguna zona.
     */
    @Volatile
    var zones: ArrayList<ZoneRing>? = null
        private set

    @Volatile
    @JvmField
    var loaded = false

    /** Versión del cache — incrementa cada vez que cambian las zonas. */
    private val _zoneVersion = MutableStateFlow(0)
    val zoneVersionFlow: StateFlow<Int> = _zoneVersion

    /**
     * Carga las zonas desde la respuesta y, si [persist], las guarda en SharedPreferences.
     * Incrementa [_zoneVersion] cuando se cargó al menos un anillo.
     */
    @JvmStatic
    fun loadZones(response: ZonasMotocarroResponse, persist: Boolean = true) {
        val parsed = ArrayList<ZoneRing>()
        var totalCoords = 0
        for (zona in response.zonas) {
            for (ring in zona.anillos) {
                // This break only ends the inner loop. Later zones still run, but each ring breaks
                // again once 50 rings are kept.
                if (parsed.size >= MAX_ZONES) break
                // Rings with fewer than 4 pairs are skipped before counting, so they never use up
                // the coordinate budget.
                if (ring.size < 4) continue
                // Cuenta cada anillo considerado, aunque luego se descarte
                totalCoords += ring.size
                // Once the total passes 20,000, every later ring pushes it higher and is also
                // dropped. With rings of 15,000 and 6,000 pairs, the second reaches 21,000 and is
                // dropped.
                if (totalCoords > MAX_COORDINATES) break

                val flat = DoubleArray(ring.size * 2)
                // The box starts inverted, so the first valid point sets both min and max.
                var minLat = 90.0; var maxLat = -90.0
                var minLng = 180.0; var maxLng = -180.0
                var validPoints = 0
                ring.forEachIndexed { i, pair ->
                    val lat = pair.getOrNull(0)
                    val lng = pair.getOrNull(1)
                    if (lat != null && lng != null && lat in -90.0..90.0 && lng in -180.0..180.0) {
                        flat[i * 2]     = lat
                        flat[i * 2 + 1] = lng
                        validPoints++
                        if (lat < minLat) minLat = lat
                        if (lat > maxLat) maxLat = lat
                        if (lng < minLng) minLng = lng
                        if (lng > maxLng) maxLng = lng
                    }
                }
                // A single missing or out-of-range pair discards the whole ring.
                if (validPoints == ring.size) {
                    parsed.add(ZoneRing(flat, doubleArrayOf(minLat, minLng, maxLat, maxLng)))
                }
            }
        }
        // With nothing usable, the previous zones, the stored JSON and the version all stay
        // unchanged.
        if (parsed.isEmpty()) return

        // The whole list is replaced in one write, so readers keep a complete old or new list.
        zones = parsed

        if (persist) {
            try {
                // The raw response is stored, including rings that were filtered out here.
                AppPreferences.prefs?.edit()
                    ?.putString(KEY_ZONAS, Gson().toJson(response))
                    ?.apply()
            } catch (e: Exception) {}
        }

        // Notificar a observadores que las zonas cambiaron
        _zoneVersion.value = _zoneVersion.value + 1
    }

    /**
     * Algoritmo de ray-casting (Point-in-Polygon).
     * Cuenta cuántas veces una línea horizontal desde [p] cruza los bordes
     * del polígono — si el número es impar, el punto está dentro.
     * O(n) en complejidad.
     *
     * @param p Coordenada a probar.
     * @return true si el punto está DENTRO de alguna zona cargada.
     */
    fun isInsideZone(p: LatLng): Boolean {
        val zoneList = zones ?: return false
        if (zoneList.isEmpty()) return false

        for (zone in zoneList) {
            // Prefilter con bounding box — descarta zonas que no contienen el punto
            if (p.latitude < zone.caja[0] || p.longitude < zone.caja[1] ||
                p.latitude > zone.caja[2] || p.longitude > zone.caja[3]
            ) continue

            if (isPointInPolygon(p.latitude, p.longitude, zone.pts)) {
                return true
            }
        }
        return false
    }

    /**
     * Ray-casting puro para un punto contra un polígono definido por [flat]
     * donde flat[i] = lat, flat[i+1] = lng.
     */
    private fun isPointInPolygon(lat: Double, lng: Double, flat: DoubleArray): Boolean {
        var inside = false
        val n = flat.size / 2
        // j starts at the last vertex, so the first edge checked is the closing edge back to
        // vertex 0.
        var j = n - 1
        for (i in 0 until n) {
            val yi = flat[i * 2]
            val xi = flat[i * 2 + 1]
            val yj = flat[j * 2]
            val xj = flat[j * 2 + 1]
            // The edge must straddle lat. For an edge from (0,0) to (2,2) and lat 1, it crosses at
            // lng 1, so a point at lng 0.5 toggles.
            val intersect = ((yi > lat) != (yj > lat)) &&
                (lng < (xj - xi) * (lat - yi) / ((yj - yi).takeIf { it != 0.0 } ?: 1e-12) + xi)
            if (intersect) inside = !inside
            j = i
        }
        return inside
    }

    /**
     * Verifica el punto de subida y el de bajada contra las zonas de motocarro.
     * Los puntos de [ruta] no se evalúan.
     *
     * @param pickup Punto de subida del origen.
     * @param dropoff Punto de bajada del destino.
     * @param ruta Lista de puntos de la polilínea de ruta.
     * @return false si pickup o dropoff está dentro de alguna zona; true en otro caso.
     */
    fun isRouteOutsideZone(
        pickup: LatLng?,
        dropoff: LatLng?,
        ruta: List<LatLng>
    ): Boolean {
        // A null pickup or dropoff counts as outside. ruta never affects the result.
        return (pickup == null || !isInsideZone(pickup)) &&
            (dropoff == null || !isInsideZone(dropoff))
    }

    /** Max rings (polígonos) a procesar. */
    private const val MAX_ZONES = 50
    /** Max coordenadas totales (todos los anillos juntos). */
    private const val MAX_COORDINATES = 20_000

    /** Un anillo de una zona como array plano [lat0, lng0, lat1, lng1, ...] */
    class ZoneRing(
        val pts: DoubleArray,
        val caja: DoubleArray  // [minLat, minLng, maxLat, maxLng]
    )
}
