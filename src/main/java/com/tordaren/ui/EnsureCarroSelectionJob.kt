/*
 * When motocarro is not allowed, a MOTOCARRO selection is switched to CARRO and the passenger
 * count reset to 1; any other selection is left untouched.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState

class EnsureCarroSelectionJob(
    private val motocarroPermitido: Boolean,
    private val selectedVehicle: MutableState<VehicleType?>,
    private val passengerCount: MutableState<Int>
) {
    fun run() {
        if (!motocarroPermitido) {
            if (selectedVehicle.value == VehicleType.MOTOCARRO) {
                selectedVehicle.value = VehicleType.CARRO
                passengerCount.value = 1
            }
        }
    }
}
