/*
 * Shows one trip in a full-screen dialog and lets the user rate the other party. ReportDialog
 * fetches a DetalleViaje through tripDetailLoadCoroutine into three state holders and shows a
 * spinner, the detail or the error text. TripDetails lays out the status, timeline, cancellation
 * and other person, then either the rating already given or RatingPrompt. Once a rating is sent,
 * RatingPrompt calls onRate, which the dialog turns into a bump of its reload counter so the trip
 * is fetched again. Ids, TripScreens, DriverStarIcon and Avatar expose the private composables
 * under other names; the first two take an explicit Composer.
 */
@file:JvmName("TripScreensKt")
@file:JvmMultifileClass

package com.tordaren.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.SubcomposeAsyncImage
import com.tordaren.network.DetalleViaje
import com.tordaren.ui.components.SectionCard
import theme.cardBackground
import theme.errorRed
import theme.mutedBackground
import theme.roappOrange
import theme.successGreen
import theme.textSecondary
import theme.warningYellow

const val Zero = 0

/** Dummy read of the decompiled callers (like Zero). */
const val stable = 0

/**
 * One tint for every star icon here, filled or outlined, and for the card of an existing rating.
 */
private val AmarilloEstrella = warningYellow

/**
 * Draws star number count of the picker, filled when count is at or below the chosen value: with
 * rating 3, stars 1 to 3 are filled and 4 to 5 outlined. Reading intValue here recomposes each
 * star when the choice changes.
 */
@Composable
private fun StarsLabel(count: Int, rating: MutableIntState) {
    Icon(
        imageVector = if (count <= rating.intValue) Icons.Filled.Star else Icons.Outlined.StarOutline,
        contentDescription = "$count ${if (count == 1) "estrella" else "estrellas"}",
        modifier = Modifier.size(32.dp),
        tint = AmarilloEstrella
    )
}

/**
 * Read-only row of five stars filled up to rating: 0 or less shows all outlines, 5 or more all
 * filled.
 */
@Composable
private fun StarRow(rating: Int) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp)
    ) {
        for (i in 1..5) {
            Icon(
                imageVector = if (i <= rating) Icons.Filled.Star else Icons.Outlined.StarOutline,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AmarilloEstrella
            )
        }
    }
}

/**
 * Keeps its own choice, comment and send flags, so they reset when the prompt leaves composition.
 * soyConductor picks the submitter; callers that omit it, such as TripScreens.RatingPrompt, take
 * the SubmitDriverRating path.
 */
@Composable
private fun RatingPrompt(tripId: String, onRateTrip: () -> Unit, soyConductor: Boolean = false) {
    val context = LocalContext.current
    // 0 means no star chosen yet; the buttons only ever set 1 to 5.
    val cal = remember { mutableIntStateOf(0) }
    val comment = remember { mutableStateOf("") }
    val sent = remember { mutableStateOf(false) }
    // enviando and sent are handed to the submitters as holders rather than values, so they can be
    // written after this composable returns.
    val enviando = remember { mutableStateOf(false) }
    // Once the server has the rating, the detail is reloaded.
    LaunchedEffect(sent.value) { if (sent.value) onRateTrip() }
    SectionCard(Modifier.fillMaxWidth(), Color.White) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Once sent is true the title turns to thanks; stars and text stay editable, but the
            // disabled button stops a second send.
            Text(if (sent.value) "Gracias" else "¿Cómo te fue?")
            Row(
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxWidth()
            ) {
                for (i in 1..5) {
                    // Tapping star i sets the choice to exactly i, so a lower star lowers the
                    // rating.
                    IconButton(onClick = { cal.intValue = i }) {
                        StarsLabel(i, cal)
                    }
                }
            }
            // The comment holder itself goes to the submitters, so they get whatever is typed when
            // the button is pressed.
            TextField(
                value = comment.value,
                onValueChange = { comment.value = it },
                modifier = Modifier.fillMaxWidth()
            )
            // With no star chosen, only a toast is shown. Otherwise the rating goes to the
            // server: the driver rates the passenger, the passenger the driver. The button stays
            // disabled while it is sent and once `sent` is set, so `onRateTrip` fires once while
            // this prompt stays composed.
            Button(
                onClick = {
                    if (cal.intValue == 0) {
                        Toast.makeText(context, "Elige una calificación", Toast.LENGTH_SHORT).show()
                    } else if (soyConductor) {
                        // The call builds the send action and invoke runs it right away; this path
                        // receives sent itself, while the other sets it through a callback.
                        SubmitPassengerRating(tripId, cal, enviando, sent, comment, context).invoke()
                    } else {
                        // Setting sent triggers the LaunchedEffect above, which calls onRateTrip.
                        SubmitDriverRating(context, tripId, cal, enviando, comment) { sent.value = true }.invoke()
                    }
                },
                enabled = !sent.value && !enviando.value
            ) {
                Text("Calificar")
            }
        }
    }
}

/**
 * Stateless layout of one trip; onRate goes to RatingPrompt and onReport to the bottom button, so
 * the caller decides what rating and reporting do.
 */
@Composable
fun TripDetails(
    viaje: DetalleViaje,
    onRate: () -> Unit,
    onReport: () -> Unit
) {
    // Only the exact value "conductor" counts as driver; any other value gets the passenger
    // wording.
    val esConductor = viaje.soy == "conductor"
    // status, not the displayed estado, decides finalizado, which only colours the role card.
    val finalizado = viaje.status == "finished"

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // Mostrar estado
        val estadoColor = when (viaje.estado) {
            "Realizado" -> successGreen
            "En curso" -> roappOrange
            else -> errorRed
        }
        // Status chip coloured from the shown text: "Realizado" green, "En curso" orange, any
        // other text red, over the same colour at 12% alpha.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                viaje.estado,
                modifier = Modifier
                    .background(estadoColor.copy(alpha = 0.12f), RoundedCornerShape(6.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = estadoColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.width(10.dp))
            // Capitalises only the first character, e.g. "ayer" becomes "Ayer"; an empty value
            // stays empty.
            Text(
                text = viaje.fecha.replaceFirstChar { it.uppercase() },
                color = textSecondary,
                fontSize = 13.sp
            )
        }
        Spacer(Modifier.height(14.dp))
        SectionCard(Modifier.fillMaxWidth(), if (finalizado) roappOrange else mutedBackground) {
            Text(
                if (esConductor) "Viajaste como conductor" else "Viajaste como pasajero",
                modifier = Modifier.padding(12.dp),
                fontSize = 13.sp
            )
        }
        run {
            // The first three labels switch with the role; the last three read the same for both
            // sides.
            val rows: List<Pair<String, String>> = listOf(
                (if (esConductor) "El pasajero pidió" else "Pediste") to viaje.horas.pedido,
                (if (esConductor) "Aceptaste" else "El conductor aceptó") to viaje.horas.aceptado,
                (if (esConductor) "Llegaste a la recogida" else "Llegó a recogerte") to viaje.horas.llegada,
                "Empezó el viaje" to viaje.horas.inicio,
                "Terminó" to viaje.horas.fin,
                "Se canceló" to viaje.horas.cancelado
            )
            // Blank times are dropped, so a trip cancelled early lists only the steps it reached;
            // with none left the card is skipped.
            val visibles = rows.filter { it.second.isNotBlank() }
            if (visibles.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                SectionCard(Modifier.fillMaxWidth(), cardBackground) {
                    Column(Modifier.padding(12.dp)) {
                        for ((etiqueta, hora) in visibles) {
                            Text(etiqueta, color = textSecondary, fontSize = 12.sp)
                            Text(hora, color = textSecondary, fontSize = 12.sp)
                        }
                    }
                }
            }
        }
        // Shown only when a cancellation exists and has either who or why; if one of the two is
        // blank it still takes an empty line.
        viaje.cancelacion?.let { c ->
            if (c.por.isNotBlank() || c.motivo.isNotBlank()) {
                Spacer(Modifier.height(12.dp))
                SectionCard(Modifier.fillMaxWidth(), errorRed) {
                    Column(Modifier.padding(12.dp)) {
                        Text(c.por, fontSize = 12.sp)
                        Text(c.motivo, fontSize = 12.sp)
                    }
                }
            }
        }
        run {
            // The driver wins when both people are present; with neither, no card is drawn.
            val trio: Triple<String, String, String>? =
                viaje.conductor?.let { Triple("TU CONDUCTOR", it.nombre, it.foto) }
                    ?: viaje.pasajero?.let { Triple("PASAJERO", it.nombre, it.foto) }
            trio?.let { (etiqueta, nombre, foto) ->
                Spacer(Modifier.height(12.dp))
                SectionCard(Modifier.fillMaxWidth(), cardBackground) {
                    Row(
                        modifier = Modifier.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ProfilePhoto(foto)
                        Spacer(Modifier.width(12.dp))
                        Column {
                            Text(etiqueta, color = textSecondary, fontSize = 11.sp)
                            Text(nombre, fontSize = 14.sp)
                        }
                    }
                }
            }
        }

        Spacer(Modifier.height(12.dp))
        // Copied to a local so the null check smart-casts it.
        val miCalificacion = viaje.miCalificacion
        // An existing rating always replaces the prompt; puedeCalificar is checked only when there
        // is none, and with neither nothing is shown here.
        if (miCalificacion != null) {
            SectionCard(Modifier.fillMaxWidth(), AmarilloEstrella) {
                Column(Modifier.padding(12.dp)) {
                    Text(
                        text = "Ya calificaste a ${if (esConductor) "tu pasajero" else "tu conductor"}",
                        fontSize = 12.sp
                    )
                    StarRow(miCalificacion.estrellas)
                    // The comment line appears only for a non-null, non-empty comment.
                    miCalificacion.comentario?.takeIf { it.isNotEmpty() }?.let {
                        Text(it, color = textSecondary, fontSize = 12.sp)
                    }
                }
            }
        } else if (viaje.puedeCalificar) {
            // Prompt de reseña de viaje
            RatingPrompt(viaje.id, onRate, esConductor)
        }
        Spacer(Modifier.height(16.dp))
        // The report button shows for every trip status.
        Button(onClick = onReport, modifier = Modifier.fillMaxWidth()) {
            Text("Reportar")
        }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Turns the stored value into something Coil can load: blank or the literal "null" give the
 * placeholder, anything starting with http (https too) is used as is, and any other value is
 * appended to the uploads base after a slash, e.g. "perfil.jpg" becomes base/perfil.jpg.
 */
@Composable
private fun ProfilePhoto(url: String) {
    val base = "https://api.transport.example/uploads"
    val cleaned = when {
        url.isBlank() -> ""
        url == "null" -> ""
        url.startsWith("http") -> url
        else -> "$base/$url"
    }

    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(cardBackground),
        contentAlignment = Alignment.Center
    ) {
        // With no URL a person icon is shown; otherwise the image loads behind a spinner and is
        // cropped into the 48 dp circle.
        if (cleaned.isBlank()) {
            Icon(Icons.Filled.Person, contentDescription = null, tint = textSecondary)
        } else {
            SubcomposeAsyncImage(
                model = cleaned,
                contentDescription = "Foto",
                modifier = Modifier.fillMaxSize(),
                loading = { CircularProgressIndicator() },
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Owns the loading state of one trip and the reload counter that the rating callback of
 * TripDetails bumps.
 */
@Composable
fun ReportDialog(
    tripId: String,
    onDismiss: () -> Unit,
    onReportar: () -> Unit
) {
    // The holders themselves go to tripDetailLoadCoroutine so it can write them; the delegated
    // reads are for drawing.
    val detalleState = remember { mutableStateOf<DetalleViaje?>(null) }
    val detalle by detalleState
    val cargandoState = remember { mutableStateOf(true) }
    val cargando by cargandoState
    val errorState = remember { mutableStateOf("") }
    val error by errorState
    // Used only as an effect key: each increment refetches the same trip.
    val recarga = remember { mutableIntStateOf(0) }

    // Keyed on both values. Changing the trip or bumping `recarga` reruns this: it resets the
    // loading flag and the error and fetches the detail again.
    LaunchedEffect(tripId, recarga.intValue) {
        tripDetailLoadCoroutine(tripId, cargandoState, errorState, detalleState)
    }

    // usePlatformDefaultWidth false lets the Surface fill the whole screen instead of the default
    // dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(modifier = Modifier.fillMaxSize()) {
            val actual = detalle
            // Loading wins over everything, a loaded detail comes next, and only with neither is
            // the error text shown, which may be empty.
            when {
                cargando -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                // onReportar is wired to the report button of TripDetails, and its rating callback
                // bumps recarga.
                actual != null -> TripDetails(actual, { recarga.intValue++ }, onReportar)
                else -> Text(error, color = errorRed, fontSize = 12.sp, modifier = Modifier.padding(16.dp))
            }
        }
    }
}

/** The star row under the name the decompiled callers use (flags before the composer). */
object Ids {
    /**
     * changed is accepted but not passed on; only rating reaches StarRow, run with the given
     * composer.
     */
    @JvmStatic
    fun StarRow(rating: Int, changed: Int, composer: androidx.compose.runtime.Composer) =
        composeWith(composer) { com.tordaren.ui.StarRow(rating) }
}

/** The trip screens' private pieces under the name the decompiled callers use. */
object TripScreens {
    /** Dummy reads of the decompiled callers. */
    const val Zero = 0
    /**
     * Both are zero, matching the top-level Zero and stable.
     */
    const val stable = 0

    /** StarsLabel with an explicit composer (changed last). */
    @JvmStatic
    fun StarsLabel(count: Int, rating: MutableIntState, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) { com.tordaren.ui.StarsLabel(count, rating) }

    /** RatingPrompt with an explicit composer (changed last). */
    @JvmStatic
    fun RatingPrompt(tripId: String, onRateTrip: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) { com.tordaren.ui.RatingPrompt(tripId, { onRateTrip.invoke() }) }
}

/** StarsLabel under the name the passenger's rating card (TordarenScreenContent) calls. */
@Composable
internal fun DriverStarIcon(count: Int, rating: MutableIntState) = StarsLabel(count, rating)

/** The person's photo of the trip detail card (ProfilePhoto) under the name TripCardContent calls. */
@Composable
internal fun Avatar(url: String) = ProfilePhoto(url)
