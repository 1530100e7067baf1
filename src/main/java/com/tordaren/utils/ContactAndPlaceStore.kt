/*
 * Keeps a contact and named lists of places in the prefs object, each under a key prefixed with
 * the current user id. Places are written as an array of objects with tipo, etiqueta, direccion,
 * lat and lng. They are read back by a hand-written loop that also accepts '(' as an opener and
 * empty slots. While prefs is null or no user is set, loads return null or an empty list and saves
 * do nothing. Any parse failure is caught and gives the same empty result.
 */
package com.tordaren.utils

import kotlin.math.cos
import ed.*

/** Persistencia encriptada por usuario del contacto y de la agenda de lugares. */
object ContactAndPlaceStore {

    private const val KEY_CONTACT = "contacto"
    private const val KEY_PLACES = "lugares"

    data class Contacto(val nombre: String, val telefono: String)

    /** Lugar guardado (casa/trabajo/otro). */
    data class Lugar(
        val tipo: String,
        val etiqueta: String,
        val direccion: String,
        val lat: Double,
        val lng: Double
    )

    @JvmField var prefs: o5.e_2? = null

    /** Indica si dos puntos están a menos de 80 m (aproximación plana). */
    fun isWithinRadius(
        lat1: Double,
        lng1: Double,
        lat2: Double,
        lng2: Double
    ): Boolean {
        // One degree is taken as 111 km, and longitude is scaled by cos(lat1). For example,
        // 0.0005° of latitude is 55.5 m, which is inside the radius, while 0.001° is 111 m, which
        // is outside.
        val metersPerDegree = 111_000.0
        val dLat = (lat1 - lat2) * metersPerDegree
        val dLng = (lng1 - lng2) * metersPerDegree * cos(Math.toRadians(lat1))
        // Squared distances are compared, which avoids a square root.
        return dLat * dLat + dLng * dLng < 80.0 * 80.0
    }

    /** Clave aislada por usuario; null sin usuario. */
    fun buildKey(base: String): String? =
        UserSession.userId
            .takeUnless { it.isNullOrBlank() }
            ?.let { "$it.$base" }

    fun loadContact(): Contacto? {
        val key = buildKey(KEY_CONTACT) ?: return null
        val raw = prefs?.getString(key, null) ?: return null
        return try {
            val json = ed.c_2(raw)
            // A contact with a blank name or blank phone counts as absent.
            Contacto(
                nombre = json.k("nombre", ""),
                telefono = json.k("telefono", "")
            ).takeIf { !it.nombre.isBlank() && !it.telefono.isBlank() }
        } catch (e: Exception) {
            null
        }
    }

    fun savePlaces(base: String, places: List<Lugar>) {
        // Each call replaces the whole stored list for that key; an empty list stores an empty
        // array.
        val key = buildKey(base) ?: return
        val arr = ed.a_2()
        places.forEach { place ->
            arr.e(
                ed.c_2().apply {
                    o("tipo", place.tipo)
                    o("etiqueta", place.etiqueta)
                    o("direccion", place.direccion)
                    n("lat", place.lat)
                    n("lng", place.lng)
                }
            )
        }
        prefs?.edit()?.putString(key, arr.toString())?.apply()
    }

    fun loadPlaces(base: String): List<Lugar> {
        val key = buildKey(base) ?: return emptyList()
        val raw = prefs?.getString(key, null) ?: return emptyList()
        return try {
            // Lectura del arreglo JSON, aceptando '[' o '(' como apertura.
            val tokener = ed.d_2(raw)
            val values = ArrayList<Any?>()
            // The first character picks the required closer: '[' must end with ']' and '(' with
            // ')'. Any other opener throws, and the catch returns an empty list.
            val closing = when (tokener.d()) {
                '[' -> ']'
                '(' -> ')'
                else -> throw tokener.f("A JSONArray text must start with '['")
            }
            if (tokener.d() != ']') {
                tokener.a()
                while (true) {
                    // A comma where a value should be records a null slot, which is dropped later.
                    if (tokener.d() == ',') {
                        tokener.a()
                        values.add(null)
                    } else {
                        tokener.a()
                        values.add(tokener.e())
                    }
                    val next = tokener.d()
                    if (next == ',' || next == ';') {
                        // A separator followed directly by ']' ends the array, so a trailing comma
                        // or semicolon is accepted.
                        if (tokener.d() == ']') {
                            break
                        }
                        tokener.a()
                        continue
                    }
                    if (next != ')' && next != ']') {
                        throw tokener.f("Expected a ',' or ']'")
                    }
                    if (closing != next) {
                        throw tokener.f("Expected a '$closing'")
                    }
                    break
                }
            }
            (0 until values.size).mapNotNull { index ->
                val json = values.getOrNull(index) as? ed.c_2 ?: return@mapNotNull null
                // Entries that are not objects, or that lack lat or lng and so get the NaN
                // default, are skipped instead of failing the whole list.
                Lugar(
                    tipo = json.k("tipo", ""),
                    etiqueta = json.k("etiqueta", ""),
                    direccion = json.k("direccion", ""),
                    lat = json.j("lat", Double.NaN),
                    lng = json.j("lng", Double.NaN)
                ).takeIf { !it.lat.isNaN() && !it.lng.isNaN() }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    // sortedWith is stable, so places of the same rank keep their stored order.
    fun loadSortedPlaces(): List<Lugar> =
        loadPlaces(KEY_PLACES).sortedWith(PlaceOrderComparator())
}
