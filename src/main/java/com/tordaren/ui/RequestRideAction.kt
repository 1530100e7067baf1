/*
 * Checks a ride request before handing it to RideRequestUi.solicitarViaje, and acts as a
 * no-argument click handler. The checks run in a fixed order: the negotiated fare against the
 * vehicle's floor, then motocarro availability, then a known origin. A failed check shows a long
 * toast, may correct a state value, and returns without requesting, so the user has to trigger it
 * again. When all checks pass, every state holder and the resolved origin are passed on unchanged.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng

internal class RequestRideAction(
    private val context: Context,
    private val tarifaMinimaBaseState: Int,
    private val motocarroHabilitado: Boolean,
    private val negociacionState: MutableState<String>,
    private val vehicleState: MutableState<VehicleType>,
    private val pasajeroUbicacionRealState: MutableState<LatLng?>,
    private val ubicacionRealState: MutableState<LatLng?>,
    private val apiClient: x1.r_2<DriverOffer>,
    private val coroutineScope: CoroutineScope,
    private val recogidaState: MutableState<String>,
    private val recogidaIndexState: n1.t0_2,
    private val destinoState: MutableState<String>,
    private val destinoIndexState: n1.t0_2,
    private val destinoLatLngState: MutableState<LatLng?>,
    private val notasState: MutableState<String>,
    private val recogidaDireccion: String,
    private val destinoDireccion: String,
    private val medioPagoState: MutableState<com.tordaren.utils.PaymentMethod>,
    private val metodoPagoRealState: MutableState<String>,
    private val distanciaOfertaState: MutableState<String>,
    private val duracionOfertaState: MutableState<Int>,
    private val precioOfertaState: MutableState<Boolean>,
    private val pedirViajeState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Blank or non-numeric text becomes 0, which is below every floor, so it always fails the
        // next check.
        val valorPasajero = negociacionState.value.toIntOrNull() ?: 0
        // Minimum fare for each vehicle type
        val precioMinimoSeguro = when (vehicleState.value) {
            VehicleType.MOTO -> 3800
            VehicleType.CARRO -> 9500
            VehicleType.MOTOCARRO -> 4000
            VehicleType.CONFORT -> 11900
        }
        if (valorPasajero < precioMinimoSeguro) {
            Toast.makeText(context, "La tarifa mínima para este vehículo es \$$precioMinimoSeguro.", Toast.LENGTH_LONG).show()
            // Refills the field with the larger of the floor and the base minimum: MOTO with input
            // 3000 and base 5000 gives "5000"; with base 2000 it gives "3800".
            negociacionState.value = maxOf(precioMinimoSeguro, tarifaMinimaBaseState).toString()
            return
        }
        if (vehicleState.value == VehicleType.MOTOCARRO && !motocarroHabilitado) {
            Toast.makeText(context, "Motocarro no disponible: en Barranquilla no pueden transitar.", Toast.LENGTH_LONG).show()
            // Switching to CARRO raises the floor to 9500 for the next attempt, so a fare accepted
            // for motocarro may then be rejected.
            vehicleState.value = VehicleType.CARRO
            return
        }
        // The passenger's chosen location wins over the device location; the request is blocked
        // only when both are null.
        val origen = pasajeroUbicacionRealState.value ?: ubicacionRealState.value
        if (origen == null) {
            Toast.makeText(context, "Aún no tenemos tu ubicación. Activa el GPS o toca \"Cambiar\" para elegir el punto de recogida.", Toast.LENGTH_LONG).show()
            return
        }
        RideRequestUi.solicitarViaje(
            apiClient,
            coroutineScope,
            recogidaState,
            recogidaIndexState,
            vehicleState,
            destinoState,
            destinoIndexState,
            destinoLatLngState,
            notasState,
            context,
            recogidaDireccion,
            destinoDireccion,
            medioPagoState,
            metodoPagoRealState,
            negociacionState,
            distanciaOfertaState,
            duracionOfertaState,
            precioOfertaState,
            pasajeroUbicacionRealState,
            pedirViajeState,
            origen
        )
    }
}
