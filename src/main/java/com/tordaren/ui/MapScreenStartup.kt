/*
 * Runs the map screen's startup. It first copies a non-empty session photo URL into userPhotoUrl.
 * Then it launches two coroutines in scope: one hands the offers list and the trip, offer, pickup,
 * note and rating states to MapScreenOffersLauncher, and one hands the trip id and share token to
 * LiveShareStarter. Neither launch is awaited, so run returns before either coroutine finishes.
 * Both coroutines receive the same currentTripId and liveShareToken states.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.tordaren.utils.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MapScreenStartup(
    private val scope: CoroutineScope,
    private val userPhotoUrl: MutableState<String?>,
    private val offers: x1.r_2<*>,
    private val context: Context,
    private val faseViaje: MutableState<Any?>,
    private val currentTripId: MutableState<Any?>,
    private val isTripOngoing: MutableState<Any?>,
    private val isWaitingForOffers: MutableState<Any?>,
    private val acceptedOffer: MutableState<Any?>,
    private val liveShareToken: MutableState<Any?>,
    private val recogidaLatLng: MutableState<Any?>,
    private val recogidaNombre: MutableState<Any?>,
    private val notaConductor: MutableState<Any?>,
    private val ratingDriverName: MutableState<Any?>,
    private val showRatingModal: MutableState<Any?>
) {

    fun run() {
        val url = UserSession.userPhotoUrl
        // A null or empty session URL leaves the current state value untouched.
        if (!url.isNullOrEmpty()) {
            userPhotoUrl.value = url
        }
        scope.launch(
            block = MapScreenOffersLauncher(offers, context, faseViaje, currentTripId, isTripOngoing, isWaitingForOffers, acceptedOffer, liveShareToken, recogidaLatLng, recogidaNombre, notaConductor, ratingDriverName, showRatingModal, null))
        scope.launch(block = LiveShareStarter(currentTripId, liveShareToken, null))
    }
}
