package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.network.EstadoOperacionResponse
import com.tordaren.network.RetrofitClient
import com.tordaren.network.SocketManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import org.json.JSONObject
import theme.CardColor
import theme.TextPrimary
import theme.TextSecondary
import theme.TextSoft

/** The support ticket body is SupportTicketRequest (userId, role, category, details). */
typealias SupportTicket = SupportTicketRequest

/** The ticket reply opens the support chat with (ticketId, ticketNumber), or shows a toast. */
typealias SupportCallback = SupportTicketCallback

/**
 * Sends cancel_trip {tripId, reason} over the connected socket and confirms with a toast; offline
 * it only shows the no-connection toast (the same as ActionCallback's cancel branch).
 */
fun cancelTripByDriver(context: Context, trip: ActiveTrip, reason: String) {
    val socket = SocketManager.getSocket()
    if (socket != null && socket.connected()) {
        val data = JSONObject()
        data.put("tripId", trip.tripId)
        data.put("reason", reason)
        socket.emit("cancel_trip", data)
        Toast.makeText(context, "Cancelando el viaje...", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, "Sin conexión con el servidor. Revisa tu internet e inténtalo de nuevo.", Toast.LENGTH_LONG).show()
    }
}

/** A note under the fare of a trip paid digitally; note replaces the default text when given. */
@Composable
fun PaymentNotice(note: String?) {
    Text(
        text = note ?: "Pago digital: confirma que recibiste el pago antes de finalizar el viaje.",
        color = TextSoft,
        fontSize = 13.sp
    )
}

/** The trip card's payment row is the same notice. */
@Composable
fun PaymentMethodRow(note: String?) = PaymentNotice(note)

/**
 * Asks the driver to go online with location: onConnect starts the location service, onLater
 * closes, onOpenMap leaves for the map.
 */
@Composable
fun LocationPermissionPrompt(onConnect: () -> Unit, onLater: () -> Unit, onOpenMap: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Activa tu ubicación", color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(
            "Para recibir solicitudes de viaje necesitamos tu ubicación mientras estás En Línea.",
            Modifier.padding(vertical = 16.dp),
            color = TextSoft
        )
        Button(onClick = onConnect, modifier = Modifier.fillMaxWidth()) { Text("Activar ubicación") }
        TextButton(onClick = onOpenMap) { Text("Ver mapa") }
        TextButton(onClick = onLater) { Text("Ahora no", color = TextSecondary) }
    }
}

/**
 * "Solicitar revisión": asks the server for the current operation status
 * (GET api/driver/estado-operacion) and hands it to onResult, then closes.
 */
@Composable
fun OperationRequestDialog(onDismiss: () -> Unit, onResult: (EstadoOperacionResponse) -> Unit) {
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                enabled = !loading.value,
                onClick = {
                    loading.value = true
                    failed.value = false
                    scope.launch {
                        val status = withContext(Dispatchers.IO) {
                            com.tordaren.operaciones.ApiGetEstadoOperacion()
                        }
                        loading.value = false
                        if (status != null) {
                            onResult(status)
                            onDismiss()
                        } else {
                            failed.value = true
                        }
                    }
                }
            ) { Text("Solicitar revisión") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cerrar") }
        },
        title = { Text("Solicitar revisión") },
        text = {
            Column {
                Text("Volveremos a consultar tu estado de operación.")
                if (loading.value) CircularProgressIndicator(Modifier.padding(top = 12.dp))
                if (failed.value) Text("No se pudo consultar. Inténtalo de nuevo.", color = TextSecondary)
            }
        },
        containerColor = CardColor,
        titleContentColor = TextPrimary,
        textContentColor = TextSoft
    )
}
