package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService
import com.tordaren.network.BloqueoOperacion

// Escucha el flujo de LocationService hasta que se cancele la corrutina.
suspend fun DriverLocationCollector(
    bloqueoOperacion: MutableState<BloqueoOperacion?>,
    mostrarAvisoBloqueo: MutableState<Boolean>
) {
    // Each event goes to BloqueoResponseCollector, which receives both state holders to update.
    LocationService.bloqueoEvents.collect(BloqueoResponseCollector(bloqueoOperacion, mostrarAvisoBloqueo))
}
