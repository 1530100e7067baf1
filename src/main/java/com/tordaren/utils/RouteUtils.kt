/*
 * Estimates travel minutes from the hour in Bogotá and the vehicle type, formats distances and
 * durations for Spanish-speaking users, and reverse-geocodes coordinates through Nominatim. Route
 * and geocode work runs on Dispatchers.IO; fetchRoute only wraps calculateRoute. routingBase and
 * nominatimBase read system properties on each access. Geocode results are kept in a concurrent
 * map keyed by coordinates rounded to four decimals, so calls on different IO threads can share
 * it.
 */
package com.tordaren.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.geometry.LatLng
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import oc.*
import ed.*

object RouteUtils {

    data class RouteResult(val distanceKm: Double, val durationMinutes: Double, val points: List<LatLng>)

    // Traffic bands that drive both the API-duration multiplier and the base speed.
    private enum class TrafficLevel { PICO, NORMAL, NOCHE }

    // Minutos estimados según franja horaria en Bogotá y tipo de vehículo
    fun estimateTravelMinutes(distanceKm: Double, apiDurationMinutes: Double?, vehicleType: String?): Double {
        // The hour is taken in Bogotá time whatever the device's time zone is.
        val bogota = TimeZone.getTimeZone("America/Bogota")
        val cal = Calendar.getInstance(bogota)
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val traffic = when {
            // Peak covers 6:00–8:59 and 17:00–19:59, night covers 22:00–4:59, and every other
            // hour, including 5:00–5:59, is normal.
            hour in 6..8 || hour in 17..19 -> TrafficLevel.PICO
            hour >= 22 || hour < 5 -> TrafficLevel.NOCHE
            else -> TrafficLevel.NORMAL
        }
        val apiFactor = when (traffic) {
            TrafficLevel.PICO -> 2.0
            TrafficLevel.NORMAL -> 1.6
            TrafficLevel.NOCHE -> 1.2
        }
        val baseSpeed = when (traffic) {
            TrafficLevel.PICO -> 18.0
            TrafficLevel.NORMAL -> 22.0
            TrafficLevel.NOCHE -> 30.0
        }
        // Upper-casing lets "moto" match; a null or unknown type keeps a factor of 1.0.
        val vehicleFactor = when (vehicleType?.uppercase()) {
            "MOTO" -> 1.27
            "MOTOCARRO" -> 0.9
            else -> 1.0
        }
        val speed = baseSpeed * vehicleFactor
        // A null, zero or negative API duration contributes 0, which leaves only the distance
        // estimate.
        val fromApi = if ((apiDurationMinutes ?: 0.0) > 0) (apiDurationMinutes!!) * apiFactor else 0.0
        val fromDistance = (distanceKm / speed) * 60
        // Example for 10 km with an API time of 12 min by car at a normal hour: fromApi is 19.2
        // and fromDistance is 10/22×60 ≈ 27.3, so the result is 27.3.
        return max(fromApi, fromDistance)
    }

    fun formatDuration(minutes: Double): String {
        // Rounds to whole minutes with a minimum of 1: 0.2 gives "1 min", 59.6 gives "1 h" and 135
        // gives "2 h 15 min".
        val totalMin = minutes.roundToInt().coerceAtLeast(1)
        if (totalMin < 60) return "$totalMin min"
        val h = totalMin / 60
        val m = totalMin % 60
        return if (m == 0) "$h h" else "$h h $m min"
    }

    // Under 1 km the distance shows in metres (0.4 km gives "400 m", tiny values give "1 m");
    // otherwise it shows one decimal with the es-CO decimal comma, such as "12,3 km".
    fun formatDistanceAndDuration(distanceKm: Double, durationMinutes: Double, isRealTime: Boolean): String {
        val prefix = if (isRealTime) "~" else ""
        val distanceStr =
            if (distanceKm < 1.0) {
                val m = (distanceKm * 1000).roundToInt().coerceAtLeast(1)
                "$m m"
            } else {
                "${"%.1f".format(Locale.forLanguageTag("es-CO"), distanceKm)} km"
            }
        // For example, "~2,5 km · 8 min" when isRealTime is true.
        return prefix + distanceStr + " · " + formatDuration(durationMinutes)
    }

    /** The body is the decompiled coroutine RouteCalculationCoroutine (RouteUtils$calculateRoute$2), run on Dispatchers.IO. */
    @Suppress("UNCHECKED_CAST")
    suspend fun calculateRoute(origin: LatLng, destination: LatLng): RouteResult? =
        withContext(Dispatchers.IO, RouteCalculationCoroutine(origin, destination, null) as suspend CoroutineScope.() -> RouteResult?)

    suspend fun fetchRoute(origin: LatLng, destination: LatLng): RouteResult? = withContext(Dispatchers.IO) {
        calculateRoute(origin, destination)
    }

    /**
     * The routing server (OSRM-style route/v1/driving) and Nominatim's address: settings, the
     * system properties "tordaren.routing" and "tordaren.nominatim", with the hosts the app names
     * by default.
     */
    @JvmStatic val routingBase: String get() = System.getProperty("tordaren.routing", "https://api.routes.example/")
    // Because the property is read on each access, changing it takes effect on the next request.
    @JvmStatic val nominatimBase: String get() = System.getProperty("tordaren.nominatim", "https://nominatim.openstreetmap.org/")

    @JvmField val httpClient = oc.w_2()
    private val geocodeCache = ConcurrentHashMap<String, String>()
    @JvmField val routeCache = ConcurrentHashMap<String, RouteResult>()

    // Locale.US keeps dots as decimal separators; each point's two values are joined by a comma
    // and the two points by a semicolon.
    @JvmStatic fun formatCoordinates(origin: LatLng, destination: LatLng): String =
        String.format(Locale.US, "%.5f,%.5f;%.5f,%.5f", origin.a(), origin.b(), destination.a(), destination.b())

    /** Reverse geocode via Nominatim (OpenStreetMap). Retorna texto humano o null. */
    suspend fun reverseGeocode(lat: Double, lng: Double): String? = withContext(Dispatchers.IO) {
        // Points that match to four decimals share one cache entry, while the request below still
        // sends the unrounded coordinates.
        val key = String.format("%.4f,%.4f", lat, lng)
        geocodeCache[key]?.let { return@withContext it }
        try {
            val url = "${nominatimBase}reverse?format=json&lat=$lat&lon=$lng&zoom=18&accept-language=es"
            val builder = c3.m_2(9)
            builder.I(url)
            builder.w("User-Agent", "Tordaren/1.0 (Android)")
            val request = builder.n()
            val body = httpClient.a(request).f().Q?.u()
            if (body != null && body.isNotEmpty()) {
                val obj = ed.c_2(body)
                val displayName = obj.k("display_name", "")
                // Keeps the first two comma-separated parts, so "Calle 10, Bogotá, Colombia"
                // becomes "Calle 10, Bogotá".
                val parts = displayName.split(",").take(2).joinToString(",")
                // A blank result is returned but not cached, so the next call for the same point
                // asks the server again.
                if (parts.isNotBlank()) { geocodeCache[key] = parts }
                return@withContext parts
            }
            null
        } catch (e: Exception) {
            // Network or parse failures give null, the same as an empty body.
            null
        }
    }
}
