/*
 * Fills the pickup origin text from the trip state. With no ongoing trip it is emptied. A pickup
 * point with a non-blank name copies that name. Otherwise the pickup point, or failing that the
 * user's position, is reverse geocoded, and OriginAddressCallback writes the address later.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import ce.n
import com.tordaren.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng

internal class ReverseGeocodeEffect(
    private val isTripOngoingDelegate: MutableState<Boolean>,
    private val origenRecogidaDelegate: MutableState<String>,
    private val recogidaLatLngDelegate: MutableState<LatLng?>,
    private val recogidaNombreDelegate: MutableState<String>,
    private val userLatLngDelegate: MutableState<LatLng?>
) : suspend (CoroutineScope) -> Unit {

    fun invokeSuspend() {
        if (!BooleanStates.isTripOngoing(isTripOngoingDelegate)) {
            origenRecogidaDelegate.value = ""
            return
        }

        // Both conditions are needed: a name without a point, or a point with a blank name, falls
        // through to geocoding.
        if (recogidaLatLngDelegate.value != null && !recogidaNombreDelegate.value.isBlank()) {
            origenRecogidaDelegate.value = recogidaNombreDelegate.value
            return
        }

        // The pickup point wins over the user position; if both are null, nothing is requested and
        // the origin text keeps its old value.
        val punto = recogidaLatLngDelegate.value ?: userLatLngDelegate.value ?: return

        // This returns before the address arrives, so the origin text is only updated later
        // through the callback.
        RetrofitClient.getInstance().geoInverso(punto.a(), punto.b()).n(OriginAddressCallback(origenRecogidaDelegate))
    }

    override suspend fun invoke(p1: CoroutineScope) {
        invokeSuspend()
    }
}
