/*
 * Builds the screen where a driver checks and changes the expiry dates of three documents, plus
 * the date and amount formatting helpers it uses. VencimientosDialog owns every state holder,
 * reloads the operation status through cargarEstadoOperacion, and passes those holders to
 * ContenidoVencimientos, which draws one TarjetaVencimiento and one LecturaDocumento per document.
 * Dates picked in the date picker collect in cambios as "yyyy-MM-dd" strings until the save button
 * calls guardarVencimientos. A photo request stores the document key in documentoFoto, the capture
 * result goes through procesarFotoDocumento to subirFotoDocumento, and a LaunchedEffect keyed on
 * documentoLeyendo calls esperarLecturaDocumento. Plain dates are handled as UTC-midnight
 * milliseconds so day arithmetic is exact, while "today" and timestamps use the Bogotá zone.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.tordaren.network.EstadoOperacionResponse
import com.tordaren.network.LecturaIA
import com.tordaren.network.Vencimiento
import com.tordaren.ui.components.rememberCapturaFoto
import com.tordaren.utils.ApiErrorMessages
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response
import theme.FondoOscuro
import theme.FondoTarjeta
import theme.Naranja
import theme.Rojo
import theme.TextoPrincipal
import theme.TextoSecundario
import theme.TextoTenue
import theme.Verde

/**
 * Zone ID used for "today" and for showing timestamps; plain dates are kept in UTC instead, so
 * formatting them never shifts the day.
 */
const val ZONA_COLOMBIA = "America/Bogota"

/** Clave del documento en el backend -> nombre que ve el conductor. */
private val DOCUMENTOS_CON_VENCIMIENTO = listOf(
    Pair("soat_vence", "SOAT"),
    Pair("tecno_vence", "Revisión técnico-mecánica"),
    Pair("licencia_vence", "Licencia de conducción"),
)

/** Clave del documento -> tipo de foto que se sube para leer la fecha. */
private val TIPO_FOTO = mapOf(
    Pair("soat_vence", "soat"),
    Pair("tecno_vence", "techno"),
    Pair("licencia_vence", "license_front"),
)

/**
 * Spanish (Colombia) locale, used only for month names in output; parsing uses Locale.US so digits
 * and patterns do not depend on the device language.
 */
val LOCALE_CO: Locale = Locale.forLanguageTag("es-CO")

/**
 * Date picker title; a key missing from DOCUMENTOS_CON_VENCIMIENTO yields an empty name, so the
 * text reads "Vence el…  ()".
 */
@Composable
fun TituloFechaVencimiento(documento: String) {
    val nombre = DOCUMENTOS_CON_VENCIMIENTO.firstOrNull { it.first == documento }?.second ?: ""
    Text(
        "Vence el…  (" + nombre + ")",
        modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 12.dp),
        color = TextoSecundario,
        fontSize = 13.sp,
    )
}

/**
 * Handles the result of a photo capture. documentoFoto is read and then cleared first, so a second
 * result, or one that arrives with no pending document, does nothing. Nothing starts when the
 * bitmap is null or the key has no entry in TIPO_FOTO. Otherwise it marks the document as
 * uploading and drops its previous reading, then launches subirFotoDocumento in the given scope.
 */
fun procesarFotoDocumento(
    documentoFoto: MutableState<String?>,
    lecturas: SnapshotStateMap<String, LecturaIA>,
    scope: CoroutineScope,
    documentoSubiendo: MutableState<String?>,
    context: Context,
    documentoLeyendo: MutableState<String?>,
    mensaje: MutableState<String?>,
    bitmap: Bitmap?,
) {
    val documento = documentoFoto.value
    // Cleared before the checks, so a null bitmap still resets the pending document.
    documentoFoto.value = null
    if (bitmap != null && documento != null) {
        val tipo = TIPO_FOTO[documento]
        if (tipo != null) {
            documentoSubiendo.value = documento
            // Removes the old reading so its result text does not stay visible beside the new
            // upload.
            lecturas.remove(documento)
            scope.launch {
                subirFotoDocumento(documento, context, tipo, bitmap, documentoSubiendo, documentoLeyendo, mensaje)
            }
        }
    }
}

/**
 * Receives all of its state from VencimientosDialog and changes that state through the holders it
 * was given. The layout is a header, a scrollable body and fixed buttons at the bottom. The body
 * shows one of three things: a spinner, an error with a retry button, or the document cards.
 */
@Composable
fun ContenidoVencimientos(
    onDismiss: () -> Unit,
    estado: MutableState<EstadoOperacionResponse?>,
    cargando: MutableState<Boolean>,
    errorCarga: MutableState<String?>,
    recarga: MutableIntState,
    cambios: SnapshotStateMap<String, String>,
    lecturas: SnapshotStateMap<String, LecturaIA>,
    documentoFoto: MutableState<String?>,
    tomarFoto: () -> Unit,
    documentoEditando: MutableState<String?>,
    documentoLeyendo: MutableState<String?>,
    documentoSubiendo: MutableState<String?>,
    mensaje: MutableState<String?>,
    context: Context,
    onGuardado: (EstadoOperacionResponse) -> Unit,
    guardando: MutableState<Boolean>,
) {
    Column(modifier = Modifier.fillMaxSize().background(FondoOscuro)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver", tint = TextoPrincipal)
            }
            Text(
                "Vencimiento de mis documentos",
                color = TextoPrincipal,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(FondoTarjeta)
                    .padding(14.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(Icons.Outlined.Info, contentDescription = null, modifier = Modifier.size(20.dp), tint = Naranja)
                Spacer(Modifier.width(10.dp))
                Text(
                    "Con un documento vencido no podrás recibir viajes. Cuando lo renueves, toma una foto del documento nuevo y Tordaren lee la fecha sola. También puedes escribirla tocando el documento.",
                    color = TextoSecundario,
                    fontSize = 13.sp,
                )
            }
            Spacer(Modifier.height(16.dp))
            val respuesta = estado.value
            // The spinner appears only when there is no earlier response, so the cards stay
            // visible during a reload.
            if (cargando.value && respuesta == null) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = Naranja)
                }
            } else if (respuesta == null) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        errorCarga.value ?: "No pudimos cargar tus documentos.",
                        color = Rojo,
                        fontSize = 14.sp,
                    )
                    Spacer(Modifier.height(12.dp))
                    // Incrementing recarga changes the key of the DisposableEffect in
                    // VencimientosDialog, which cancels the previous load and starts a new one;
                    // remember keeps the lambda instance stable across recompositions.
                    TextButton(onClick = remember { { recarga.intValue++ } }) {
                        Text("Reintentar", color = Naranja)
                    }
                }
            } else {
                // Cards follow the fixed list order; a key missing from respuesta.vencimientos
                // gives a null vencimiento, and that card asks the user to register a date.
                for ((clave, nombre) in DOCUMENTOS_CON_VENCIMIENTO) {
                    val vencimiento = respuesta.vencimientos[clave]
                    // An unsaved date, if any, overrides the saved one on the card.
                    val pendiente = cambios[clave]
                    TarjetaVencimiento(
                        nombre,
                        vencimiento,
                        pendiente,
                        remember(clave) { { documentoEditando.value = clave } },
                    )
                    // Un documento se está procesando si se sube su foto o se espera su lectura.
                    val leyendo = documentoLeyendo.value == clave || documentoSubiendo.value == clave
                    // Any document being uploaded or read disables the photo button on every card,
                    // so at most one upload or reading runs at a time; for example, while the SOAT
                    // photo is being read, the licence button is greyed out.
                    val ocupado = documentoLeyendo.value != null || documentoSubiendo.value != null
                    LecturaDocumento(
                        leyendo,
                        ocupado,
                        lecturas[clave],
                        remember(documentoFoto, clave, tomarFoto) {
                            {
                                // Must be set before the capture starts, because
                                // procesarFotoDocumento reads this value to know which document
                                // the photo belongs to.
                                documentoFoto.value = clave
                                tomarFoto()
                            }
                        },
                    )
                    Spacer(Modifier.height(10.dp))
                }
                Text(
                    "Toca un documento para cambiar su fecha de vencimiento.",
                    color = TextoTenue,
                    fontSize = 12.sp,
                )
            }
            // Shows the last error from loading, uploading or saving in red until something clears
            // it.
            if (mensaje.value != null) {
                Spacer(Modifier.height(12.dp))
                Text(
                    mensaje.value ?: "",
                    color = Rojo,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(Modifier.height(16.dp))
        }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The button needs at least one pending change and no save in progress, which prevents
            // a second save from being sent while the first is running.
            val habilitado = cambios.isNotEmpty() && !guardando.value
            // The whole cambios map is passed to guardarVencimientos; the holders passed along are
            // stable objects, so the lambda is only rebuilt when context or onGuardado change.
            Button(
                onClick = remember(context, onGuardado) {
                    { guardarVencimientos(cambios, context, onGuardado, guardando, mensaje, estado) }
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = habilitado,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black,
                    disabledContainerColor = FondoTarjeta,
                    disabledContentColor = TextoTenue,
                ),
            ) {
                if (guardando.value) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.Black, strokeWidth = 2.dp)
                } else {
                    Text(
                        if (cambios.isEmpty()) "Guardar" else "Guardar cambios (" + cambios.size + ")",
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            OutlinedButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                // The label changes to "Cancelar" when there are unsaved dates, but both labels
                // only call onDismiss.
                Text(if (cambios.isEmpty()) "Cerrar" else "Cancelar", color = TextoSecundario)
            }
        }
    }
}

/**
 * One document card. With a pending date, the status and day count are computed here. Otherwise
 * they come from the backend's vencimiento.estado and dias. Any status string other than the three
 * known ones shows "Registra la fecha" in the secondary colour.
 */
@Composable
fun TarjetaVencimiento(nombre: String, vencimiento: Vencimiento?, fechaPendiente: String?, onClick: () -> Unit) {
    // The displayed date is the pending one first, then the saved one, else empty, which shows
    // "Sin fecha registrada".
    val fecha = fechaPendiente ?: (vencimiento?.fecha ?: "")
    // Stays "sin_fecha" when neither the pending date nor the backend gives a status.
    var estado = "sin_fecha"
    val dias: Int?
    if (fechaPendiente != null) {
        // Con una fecha sin guardar, el estado se calcula aquí contra la fecha de hoy en Colombia.
        dias = parsearFecha(fechaPendiente)?.let { millis ->
            parsearFecha(hoyEnColombia())?.let { hoy -> ((millis - hoy) / 86400000L).toInt() }
        }
        // Both values are UTC midnights, so the difference is an exact multiple of 86400000 ms. A
        // pending date 45 days after today gives 45 (vigente), 30 days gives 30 (por_vencer), and
        // yesterday gives -1. If either string fails to parse, dias is null and the status stays
        // "sin_fecha".
        if (dias != null) {
            // Today counts as "por_vencer" (0 ≤ 30), not as expired; a date is expired only from
            // the following day.
            estado = when {
                dias < 0 -> "vencido"
                dias <= 30 -> "por_vencer"
                else -> "vigente"
            }
        }
    } else {
        // The backend status replaces the default only when it is not null.
        vencimiento?.estado?.let { estado = it }
        dias = vencimiento?.dias
    }
    // Each status maps to a colour and a label; for example, an expired document with dias -5
    // shows "Venció hace 5 días" in red.
    val (color, etiqueta) = when (estado) {
        "vigente" -> Pair(Verde, "Vigente")
        "vencido" -> Pair(
            Rojo,
            when {
                // A null day count still gets a generic label that matches its status.
                dias == null -> "Vencido"
                dias == -1 -> "Venció ayer"
                else -> "Venció hace " + (-dias) + " días"
            },
        )
        "por_vencer" -> Pair(
            Naranja,
            when {
                dias == null -> "Por vencer"
                dias == 0 -> "Vence hoy"
                dias == 1 -> "Vence mañana"
                else -> "Vence en " + dias + " días"
            },
        )
        else -> Pair(TextoSecundario, "Registra la fecha")
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(FondoTarjeta)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon, the dot and the pill all use the same status colour.
        Icon(Icons.Filled.CalendarMonth, contentDescription = null, modifier = Modifier.size(26.dp), tint = color)
        Spacer(Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(nombre, color = TextoPrincipal, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(2.dp))
            Text(
                if (fecha.isBlank()) "Sin fecha registrada" else "Vence: " + formatearFechaLarga(fecha),
                color = TextoSecundario,
                fontSize = 13.sp,
            )
            // Marks cards whose date lives only in cambios and has not been sent yet.
            if (fechaPendiente != null) {
                Text("Sin guardar", color = Naranja, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }
        Spacer(Modifier.width(8.dp))
        // Status pill: the status colour at 15% alpha as the background, with a solid dot and
        // label.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(color.copy(alpha = 0.15f))
                .padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(color))
            Spacer(Modifier.width(6.dp))
            Text(etiqueta, color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Below each card it shows either a spinner (while this document is processing) or the photo
 * button, followed by the result of the last reading. A reading with estado "aplicada" shows the
 * read date in green. Any other estado shows the backend message, or a fixed hint if that message
 * is blank, in red.
 */
@Composable
fun LecturaDocumento(leyendo: Boolean, ocupado: Boolean, lectura: LecturaIA?, onTomarFoto: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 4.dp)) {
        if (leyendo) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Naranja, strokeWidth = 2.dp)
                Spacer(Modifier.width(8.dp))
                Text(
                    "Leyendo tu documento… puede tardar uno o dos minutos.",
                    color = TextoSecundario,
                    fontSize = 13.sp,
                )
            }
        } else {
            // Disabled while any document is busy, not just this one.
            OutlinedButton(onClick = onTomarFoto, enabled = !ocupado) {
                Text("Tomar foto del documento", color = if (ocupado) TextoTenue else Naranja)
            }
        }
        // The previous result is hidden while a new reading is in progress, so it is never shown
        // next to the spinner.
        if (lectura != null && !leyendo) {
            val aplicada = lectura.estado == "aplicada"
            val texto = if (aplicada) {
                "✓ Leímos tu documento: vence " + formatearFechaLarga(lectura.fecha) + "."
            } else {
                lectura.mensaje.ifBlank { "No pudimos leer la fecha. Escríbela a mano." }
            }
            Text(
                texto,
                modifier = Modifier.padding(start = 12.dp, bottom = 4.dp),
                color = if (aplicada) Verde else Rojo,
                fontSize = 13.sp,
            )
        }
    }
}

/**
 * Owns all of the screen's state and wires together loading, photo capture, the wait for the
 * reading, and the date picker. Only documentoFoto uses rememberSaveable, so the document waiting
 * for a photo survives a configuration change; every other holder starts fresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VencimientosDialog(onDismiss: () -> Unit, onGuardado: (EstadoOperacionResponse) -> Unit = {}) {
    val context = LocalContext.current
    val estado = remember { mutableStateOf<EstadoOperacionResponse?>(null) }
    val cargando = remember { mutableStateOf(true) }
    val errorCarga = remember { mutableStateOf<String?>(null) }
    val recarga = remember { mutableIntStateOf(0) }
    val cambios = remember { mutableStateMapOf<String, String>() }
    val documentoEditando = remember { mutableStateOf<String?>(null) }
    val guardando = remember { mutableStateOf(false) }
    val mensaje = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val documentoFoto = rememberSaveable { mutableStateOf<String?>(null) }
    val documentoLeyendo = remember { mutableStateOf<String?>(null) }
    val documentoSubiendo = remember { mutableStateOf<String?>(null) }
    val lecturas = remember { mutableStateMapOf<String, LecturaIA>() }

    // The capture callback is rebuilt only when documentoFoto, scope or context change; tomarFoto
    // launches the capture and the result comes back through procesarFotoDocumento.
    val tomarFoto = rememberCapturaFoto(
        remember(documentoFoto, scope, context) {
            { bitmap: Bitmap? ->
                procesarFotoDocumento(
                    documentoFoto,
                    lecturas,
                    scope,
                    documentoSubiendo,
                    context,
                    documentoLeyendo,
                    mensaje,
                    bitmap,
                )
            }
        },
    )

    // Restarts every time documentoLeyendo changes, including when it becomes null, and cancels
    // the previous wait when that happens.
    LaunchedEffect(documentoLeyendo.value) {
        esperarLecturaDocumento(lecturas, documentoLeyendo, cambios, onGuardado, estado)
    }

    // Each value of recarga starts one load; the cancel function that load returns runs when
    // recarga changes again or when the dialog leaves composition.
    DisposableEffect(recarga.intValue) {
        val cancelar = cargarEstadoOperacion(cargando, errorCarga, estado)
        onDispose { cancelar() }
    }

    // Turning off the platform default width lets the content fill the whole screen.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        ContenidoVencimientos(
            onDismiss,
            estado,
            cargando,
            errorCarga,
            recarga,
            cambios,
            lecturas,
            documentoFoto,
            tomarFoto,
            documentoEditando,
            documentoLeyendo,
            documentoSubiendo,
            mensaje,
            context,
            onGuardado,
            guardando,
        )
    }

    // The date picker is shown only while a document is being edited; closing it sets
    // documentoEditando back to null.
    val documento = documentoEditando.value
    if (documento != null) {
        // The starting date is the pending change first, then the saved date, else none.
        val fecha = cambios[documento] ?: estado.value?.vencimientos?.get(documento)?.fecha ?: ""
        val anioActual = Calendar.getInstance(TimeZone.getTimeZone(ZONA_COLOMBIA)).get(Calendar.YEAR)
        // An inclusive range from two years back to fifteen years ahead, which is 18 selectable
        // years.
        val anios = (anioActual - 2)..(anioActual + 15)
        // La fecha inicial solo se preselecciona si cae dentro de los años que ofrece el selector.
        var inicial = parsearFecha(fecha)
        if (inicial != null) {
            // Uses a UTC calendar because parsearFecha returns UTC midnight; with a local zone the
            // year could be read wrong on 1 January.
            val calendario = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendario.timeInMillis = inicial
            if (calendario.get(Calendar.YEAR) !in anios) {
                inicial = null
            }
        }
        // Created when the editing block enters composition, so each time the picker opens it
        // starts from that document's date.
        val fechaState = rememberDatePickerState(initialSelectedDateMillis = inicial, yearRange = anios)
        val colores = DatePickerDefaults.colors(
            containerColor = FondoTarjeta,
            titleContentColor = TextoSecundario,
            headlineContentColor = TextoPrincipal,
            weekdayContentColor = TextoSecundario,
            subheadContentColor = TextoSecundario,
            yearContentColor = TextoPrincipal,
            currentYearContentColor = Naranja,
            selectedYearContentColor = Color.Black,
            selectedYearContainerColor = Naranja,
            dayContentColor = TextoPrincipal,
            selectedDayContentColor = Color.Black,
            selectedDayContainerColor = Naranja,
            todayContentColor = Naranja,
            todayDateBorderColor = Naranja,
        )
        DatePickerDialog(
            onDismissRequest = remember { { documentoEditando.value = null } },
            confirmButton = {
                TextButton(onClick = {
                    val millis = fechaState.selectedDateMillis
                    if (millis != null) {
                        // The picker's selected millis are UTC midnight, so formatting in UTC
                        // gives back the same calendar day.
                        val formato = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        formato.timeZone = TimeZone.getTimeZone("UTC")
                        val nueva = formato.format(Date(millis))
                        // Picking the already-saved date removes the pending entry, so an edit
                        // with no real change does not enable saving.
                        if (nueva == estado.value?.vencimientos?.get(documento)?.fecha) {
                            cambios.remove(documento)
                        } else {
                            cambios[documento] = nueva
                        }
                        // A new choice clears any earlier error message.
                        mensaje.value = null
                    }
                    documentoEditando.value = null
                }) {
                    Text("Aceptar", color = Naranja)
                }
            },
            dismissButton = {
                TextButton(onClick = { documentoEditando.value = null }) {
                    Text("Cancelar", color = TextoSecundario)
                }
            },
            colors = colores,
        ) {
            DatePicker(state = fechaState, colors = colores, title = { TituloFechaVencimiento(documento) })
        }
    }
}

/** Fecha/hora ISO (con o sin milisegundos y zona) -> "d MMM yyyy, h:mm a" en hora de Colombia. */
fun formatearFechaHora(iso: String): String {
    // A space is swapped for 'T' so that both "yyyy-MM-dd HH:mm:ss" and ISO input reach the same
    // patterns; empty input goes straight to the fallback.
    var normalizada = iso.trim().replace(' ', 'T')
    val fecha: Date? = if (normalizada.isEmpty()) {
        null
    } else {
        // A date-only input (10 characters) is treated as midnight of that day.
        if (normalizada.length == 10) {
            normalizada += "T00:00:00"
        }
        // The fractional seconds are removed because neither pattern has a milliseconds field.
        var sinMilis = Regex("\\.\\d+").replace(normalizada, "")
        // La zona solo se busca en la parte de la hora para no confundir los guiones de la fecha.
        val zona = Regex("(Z|[+-]\\d{2}:?\\d{2})$").find(sinMilis.substringAfter('T'))?.value
        // The zone suffix is cut off here and added back below in the form the Z pattern accepts.
        if (zona != null) {
            sinMilis = sinMilis.dropLast(zona.length)
        }
        // No zone or "Z" both mean UTC. "-05:00" becomes "-0500", so "…T10:30:00.123-05:00" is
        // parsed as "…T10:30:00-0500".
        val offset = if (zona != null && zona != "Z") zona.replace(":", "") else "+0000"
        // Sixteen characters means hours and minutes with no seconds, as in "yyyy-MM-ddTHH:mm".
        val patron = if (sinMilis.length == 16) "yyyy-MM-dd'T'HH:mmZ" else "yyyy-MM-dd'T'HH:mm:ssZ"
        // Any parse failure becomes null instead of throwing.
        runCatching { SimpleDateFormat(patron, Locale.US).parse(sinMilis + offset) }.getOrNull()
    }
    // Input that cannot be read, or is empty, is returned unchanged.
    if (fecha == null) return iso
    // Output is shown in Bogotá time, whatever zone the input had.
    val format = SimpleDateFormat("d MMM yyyy, h:mm a", LOCALE_CO)
    format.timeZone = TimeZone.getTimeZone(ZONA_COLOMBIA)
    return format.format(fecha)
}

/** De "yyyy-MM-dd" a "d de mes de yyyy"; si no se puede leer, devuelve el texto tal cual. */
fun formatearFechaLarga(fecha: String): String {
    // parsearFecha gives UTC midnight, so formatting in UTC keeps the same day, whereas Bogotá
    // (UTC-5) would show the day before. Text that cannot be parsed is returned as is.
    val millis = parsearFecha(fecha) ?: return fecha
    val format = SimpleDateFormat("d 'de' MMMM 'de' yyyy", LOCALE_CO)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date(millis))
}

/**
 * Rounds half up to a whole number and formats the absolute value, adding the sign separately so
 * formatearMiles only ever gets non-negative numbers. For example, -1234.6 rounds to -1235 and
 * becomes "-" plus formatearMiles(1235), while -0.4 rounds to 0 and gets no sign.
 */
fun formatearCantidad(valor: Double): String {
    val redondeado = Math.round(valor).toInt()
    if (redondeado < 0) {
        return "-" + formatearMiles(-redondeado)
    }
    return formatearMiles(redondeado)
}

/** Fecha de hoy en Colombia como "yyyy-MM-dd". */
fun hoyEnColombia(): String {
    // Uses the Bogotá zone so the day changes at Colombian midnight; TarjetaVencimiento parses the
    // result into UTC midnight to count days.
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    format.timeZone = TimeZone.getTimeZone(ZONA_COLOMBIA)
    return format.format(Date())
}

/**
 * Builds a user-facing message from a failed response. Any error while reading the error body is
 * treated as having no body. The error body stream is consumed here, so it cannot be read a second
 * time afterwards.
 */
fun formatValue(response: Response<*>, mensajePorDefecto: String): String {
    val cuerpoError: String? = try {
        response.errorBody()?.string()
    } catch (e: Throwable) {
        null
    }
    val codigo: Int = response.code()
    // The HTTP code, the raw body and the fallback text are all passed to
    // ApiErrorMessages.httpErrorMessage to choose the message.
    return ApiErrorMessages.httpErrorMessage(codigo, cuerpoError, mensajePorDefecto)
}

/** "yyyy-MM-dd" estricto -> milisegundos a medianoche UTC, o null si no es una fecha válida. */
fun parsearFecha(fecha: String): Long? {
    // Blank input is rejected before any parsing.
    if (fecha.isBlank()) return null
    return runCatching {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        // Non-lenient parsing rejects impossible values such as month 13 instead of rolling them
        // into the next year; the ParseException is caught by runCatching and becomes null.
        format.isLenient = false
        format.parse(fecha)?.time
    }.getOrNull()
}
