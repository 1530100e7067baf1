package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService

// Escucha el flujo de LocationService hasta que se cancele la corrutina.
suspend fun DriverLocationCollector(
    bloqueoOperacion: MutableState<Boolean>,
    mostrarAvisoBloqueo: MutableState<Boolean>
) {
    // Each event goes to BloqueoResponseCollector, which receives both state holders to update.
    LocationService.bloqueoEvents.collect(BloqueoResponseCollector(bloqueoOperacion, mostrarAvisoBloqueo))
}
