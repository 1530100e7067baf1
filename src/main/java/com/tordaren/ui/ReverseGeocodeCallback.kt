/*
 * Applies a reverse-geocoding reply to the pickup name only when the address is non-blank and the
 * pickup point still equals the queried point, so replies for a pin that has since moved are
 * dropped.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.InversoResponse
import org.maplibre.android.geometry.LatLng
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ReverseGeocodeCallback(
    private val punto: LatLng,
    private val recogidaLatLngState: MutableState<LatLng?>,
    private val recogidaNombreState: MutableState<String>
) : Callback<InversoResponse> {
    override fun onResponse(llamada: Call<InversoResponse>, respuesta: Response<InversoResponse>) {
        val cuerpo = respuesta.body()
        val direccion = cuerpo?.fullAddress.orEmpty()
        if (direccion.isNotBlank() && recogidaLatLngState.value == punto) {
            recogidaNombreState.value = direccion
        }
    }

    /**
     * On failure the name stays unchanged.
     */
    override fun onFailure(llamada: Call<InversoResponse>, error: Throwable) = Unit
}
