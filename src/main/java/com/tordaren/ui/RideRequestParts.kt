package com.tordaren.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.tordaren.utils.ContactAndPlaceStore
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.AppColors
import com.tordaren.utils.PaymentMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.maplibre.android.geometry.LatLng
import tordaren.socket.SocketEvents

/** El resumen de un viaje terminado tal como lo muestra el diálogo de cierre. */
class TripReceipt(private val text: String) {
    override fun toString(): String = text
}

/** Botón principal de la hoja del pasajero: blanco, ancho completo. */
@Composable
fun PrimaryActionButton(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
    ) {
        Text(text, fontWeight = FontWeight.Bold, fontSize = 15.sp)
    }
}

/** Distancia y duración estimada del trayecto, encima de los vehículos. */
@Composable
fun FareSummaryHeader(summary: String, modifier: Modifier = Modifier) {
    Text(summary, modifier = modifier, color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
}

/** Método de pago y nota para el conductor: la sección de pago de la hoja del viaje. */
@Composable
fun PaymentSelector(
    method: PaymentMethod,
    onMethodChange: (PaymentMethod) -> Unit,
    note: String,
    onNoteChange: (String) -> Unit,
) {
    showPaymentSection(method, onMethodChange, note, onNoteChange)
}

/**
 * Mientras se busca conductor: la lista de ofertas ("Conductores interesados") con su cuenta
 * atrás de dos minutos. Elegir o descartar una oferta entrega la oferta del conductor tal como
 * llegó.
 */
@Composable
fun SearchingDriverOverlay(
    offers: List<DriverOffer>,
    onAcceptOffer: (DriverOffer) -> Unit,
    onRejectOffer: (DriverOffer) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
    status: String,
) {
    showOfferList(
        ofertas = offers.map { it.toAccepted() },
        onAceptar = { elegida ->
            offers.firstOrNull { it.driverId == elegida.driverId }?.let { offer ->
                // accept_driver {tripId, driverId, price, finalPrice}, then the trip chat room.
                val socket = SocketEvents.getSocket()
                socket?.emit(
                    "accept_driver",
                    JSONObject().put("tripId", offer.tripId).put("driverId", offer.driverId)
                        .put("price", offer.offerPrice).put("finalPrice", offer.offerPrice),
                )
                SocketEvents.joinTripChat(socket, offer.tripId)
                onAcceptOffer(offer)
            }
        },
        onDescartar = { descartada ->
            offers.firstOrNull { it.driverId == descartada.driverId }?.let { offer ->
                // reject_offer {tripId, driverId}
                SocketEvents.getSocket()?.emit("reject_offer", JSONObject().put("tripId", offer.tripId).put("driverId", offer.driverId))
                onRejectOffer(offer)
            }
        },
        onCancelarSolicitud = onCancel,
        modifier = modifier,
        tiempoLimiteMs = 120_000L,
        aviso = status.ifBlank { null },
    )
}

/**
 * Conductor asignado: la hoja del viaje en curso. [status] es la fase del viaje ("arrived",
 * "on_trip"); cualquier otro valor se muestra como conductor en camino.
 */
@Composable
fun DriverAssignedPanel(
    offer: AcceptedOffer,
    eta: String,
    destino: String,
    modifier: Modifier,
    onChat: () -> Unit,
    onShareTrip: () -> Unit,
    onEmergency: () -> Unit,
    onCancel: () -> Unit,
    passengerPhone: String,
    status: String,
    paymentMethod: PaymentMethod,
    origen: String,
    nota: String,
) {
    val fase = if (status == "arrived" || status == "on_trip") status else "accepted"
    showTripStatus(offer, fase, destino, modifier, onChat, onShareTrip, onEmergency, onCancel, origen, nota, paymentMethod)
}

/** El mensaje de emergencia listo para compartir (SMS al contacto de confianza o copiarlo). */
@Composable
fun EmergencyShareDialog(message: String, onDismiss: () -> Unit) {
    showMessageDialog(message, onDismiss)
}

/** Llamada a la línea de emergencias 123. */
@Composable
fun EmergencyCallDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:123")))
            }) { Text("Llamar al 123", color = Rojo) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Emergencia") },
        text = { Text("Llamar a la l\u00ednea 123") },
        containerColor = AppColors.surface,
    )
}

/**
 * Buscador de direcciones a pantalla completa: lo escrito se busca en api/geo/search cerca de
 * [nearLocation] (medio segundo después de la última tecla); sin texto muestra los accesos rápidos,
 * Casa, Trabajo y los lugares guardados, y los recientes (SearchUi.drawSearchResults). Elegir uno lo
 * entrega con su dirección; para el destino queda entre los recientes y arriba se ve el origen
 * elegido con "Cambiar".
 */
@Composable
fun AddressSearchSheet(
    onDismiss: () -> Unit,
    onPlaceSelected: (LatLng, String, String?) -> Unit,
    nearLocation: LatLng?,
    title: String = "\u00bfA d\u00f3nde vas?",
    header: @Composable ColumnScope.() -> Unit = {},
    isDestination: Boolean = false,
    originLabel: String = "",
    onChangeOrigin: () -> Unit = {},
) {
    val context = LocalContext.current
    val query = remember { mutableStateOf("") }
    val asignando = remember { mutableStateOf<ContactAndPlaceStore.Lugar?>(null) }
    val lugares = remember { mutableStateOf(ContactAndPlaceStore.loadSortedPlaces()) }
    val recientes = remember { mutableStateOf(ContactAndPlaceStore.loadPlaces("recientes")) }
    val buscando = remember { mutableStateOf(false) }
    val sinResultados = remember { mutableStateOf(false) }
    val errorBusqueda = remember { mutableStateOf<String?>(null) }
    val nombreAbierto = remember { mutableStateOf(false) }
    val nombreLugar = remember { mutableStateOf("") }
    val porQuitar = remember { mutableStateOf<ContactAndPlaceStore.Lugar?>(null) }
    val results = remember { mutableStateListOf<SearchResult>() }
    LaunchedEffect(query.value) {
        val q = query.value.trim()
        buscando.value = false
        sinResultados.value = false
        errorBusqueda.value = null
        if (q.length < 3) {
            results.clear()
            return@LaunchedEffect
        }
        delay(500)
        buscando.value = true
        val found = withContext(Dispatchers.IO) {
            try {
                val response = GeoSearchFetcher(q, nearLocation?.latitude ?: 0.0, nearLocation?.longitude ?: 0.0).invoke()
                if (response.isSuccessful) response.body() ?: emptyList() else null
            } catch (e: Exception) {
                null
            }
        }
        buscando.value = false
        results.clear()
        if (found == null) {
            errorBusqueda.value = "No pudimos buscar direcciones. Revisa tu conexi\u00f3n."
        } else {
            results.addAll(found)
            sinResultados.value = found.isEmpty()
        }
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        SaveFieldsContent(
            onDismiss, title, onPlaceSelected, context, isDestination, header.asSlot<Function3<Any?, Any?, Any?, Any?>>(), query, asignando, onChangeOrigin, originLabel,
            lugares, recientes, buscando, sinResultados, errorBusqueda, nombreAbierto, nombreLugar, porQuitar, results,
        ).invoke(currentComposer, 0)
    }
}
