package com.tordaren.ui

import ed.*
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class TripUpdateCollector<T>(
    private val trip: PickupPoint,
    private val fase: MutableState<String>,
    private val llegoMs: MutableState<Long>,
    private val rechazoCancelacion: MutableState<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val payload = value as ed.c_2
        // Updates for other trips are dropped before any state changes.
        if (payload.k("tripId", "") != trip.tripId) return
        // A segundosFaltantes that can't be read counts as 0, leaving llegoMs unchanged.
        val segundos = try { payload.d("segundosFaltantes") } catch (_: Exception) { 0 }
        if (segundos > 0 && fase.value == "arrived") {
            // shift the arrival time so the remaining wait matches the server's count
            val graciaMin = TripState.noArrivalWaitMin
            // Example: graciaMin 5 and segundos 120 give now − 300000 + 120000, an arrival 180 s
            // ago with 120 s left.
            llegoMs.value = System.currentTimeMillis() - (graciaMin * 60000).toLong() + segundos * 1000L
            TripState.arrivedMs = llegoMs.value
        }
        // Every matching update sets rechazoCancelacion. A blank message falls back to the default
        // text.
        var rechazo = payload.k("message", "")
        if (rechazo.isBlank()) rechazo = "No se pudo cancelar el viaje."
        rechazoCancelacion.value = rechazo
    }
}

/**
 * The driver's panel hears cancel_rejected (LocationService's septendenary flow) for [trip]: the
 * wait countdown takes the server's seconds left and [rechazo] the reason (TripUpdateCollector).
 */
@Suppress("UNCHECKED_CAST")
suspend fun collectCancelRejections(trip: PickupPoint, fase: MutableState<String>, llegoMs: MutableState<Long>, rechazo: MutableState<String?>): Nothing =
    com.tordaren.services.LocationService.septendenaryRateLimiter.collect(TripUpdateCollector<Any?>(trip, fase, llegoMs, rechazo as MutableState<String>))

/**
 * TripUpdateCollector as ActiveTripPanelEffect builds it, with its arrival time and rejection
 * message held as nullable states: the same collector.
 */
@Suppress("UNCHECKED_CAST")
internal fun TripUpdateCollector(trip: TripRequest, fase: MutableState<String>, llegoMs: MutableState<Long?>, rechazoCancelacion: MutableState<String?>): FlowCollector<Any?> =
    TripUpdateCollector<Any?>(trip, fase, llegoMs as MutableState<Long>, rechazoCancelacion as MutableState<String>)

/** The rejection message TripUpdateCollector stores when the server refuses a cancellation. */
typealias PostFinishError = String
