package com.tordaren.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Al terminar el viaje: "¡Llegaste a tu destino!" con las estrellas para [driverName]. Las
 * estrellas y el comentario van al servidor por el socket (submit_review) para el viaje [tripId];
 * omitir no envía nada. [onClose] cierra el paso en ambos casos.
 */
@Composable
fun DriverRatingDialog(tripId: String, passengerId: String, driverName: String, onClose: () -> Unit) {
    val trip: MutableState<String?> = remember(tripId) { mutableStateOf(tripId) }
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        TripFinishedDialog(driverName) { stars, comment ->
            if (stars > 0) ReviewSubmitContinuation(passengerId, stars, comment ?: "", trip).run()
            onClose()
        }
    }
}
