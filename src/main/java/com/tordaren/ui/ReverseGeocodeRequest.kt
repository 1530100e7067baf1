package com.tordaren.ui

import com.tordaren.network.InversoResponse
import com.tordaren.network.RetrofitClient
import org.maplibre.android.geometry.LatLng

// Direccion del punto por geocodificacion inversa; vacia si falla o no hay resultado.
suspend fun ReverseGeocodeRequest(punto: LatLng): String {
    // execute() blocks the calling thread, and its network exceptions are not caught here.
    val resp = RetrofitClient.getInstance().geoInverso(punto.latitude, punto.longitude).execute()
    return if (resp.isSuccessful) (resp.body() as? InversoResponse)?.fullAddress ?: "" else ""
}
