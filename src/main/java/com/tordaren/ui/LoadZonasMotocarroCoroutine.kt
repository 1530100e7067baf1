/*
 * Restores the zone cache from a JSON string saved in shared preferences, then starts a network
 * fetch whose result goes to a ZonasFetchListener. The loaded flag is set before the request is
 * enqueued, so later calls skip the request.
 */
package com.tordaren.ui

import android.content.SharedPreferences
import com.google.gson.Gson
import com.tordaren.network.RetrofitClient
import com.tordaren.network.ZonasMotocarroResponse
import com.tordaren.utils.AppPreferences
import com.tordaren.utils.ZonaMotocarroCache
import com.tordaren.utils.ZonasFetchListener
import ce.enqueue

// Carga las zonas guardadas y, una sola vez, las pide al servidor.
internal fun loadZonasMotocarro() {
    // The disk copy is read only while the cache has no zones. Any read or parse error is
    // swallowed, which leaves the cache empty until the fetch answers.
    if(ZonaMotocarroCache.zones == null) {
        try {
            val prefs: SharedPreferences? = AppPreferences.prefs
            val cached = prefs?.getString("zonas_motocarro_v1", null)
            if(cached != null) {
                val gson = Gson()
                val response = gson.fromJson(cached, ZonasMotocarroResponse::class.java)
                ZonaMotocarroCache.loadZones(response, false)
            }
        }
        catch(e: Exception) {
        }
    }
    if(!ZonaMotocarroCache.loaded) {
        ZonaMotocarroCache.loaded = true
        RetrofitClient.instance.getZonasMotocarro().enqueue(ZonasFetchListener())
    }
}
