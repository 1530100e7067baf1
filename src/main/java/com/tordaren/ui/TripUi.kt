/*
 * Draws the passenger sheet for a trip in progress and the payment controls used before it.
 * `showTripStatus` takes an `AcceptedOffer` and works out the vehicle text, an arrival clock time,
 * the price and a rating summary from it. It then composes the sheet with three dialogs after it,
 * each shown by its own remembered flag. The Safety dialog's rows come from `showTripActions`,
 * which gets the same `MutableState` so that each row closes the dialog before running its action.
 * `showPaymentSection` keeps only its menu and dialog flags; the chosen method and the note belong
 * to the caller and come back through `onMetodo` and `onNota`. The private helpers clean up the
 * ETA, price and vehicle fields, and when the separate vehicle fields are blank they fall back to
 * parsing one combined vehicle string.
 */
package com.tordaren.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Call
import androidx.compose.material.icons.outlined.EditNote
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.components.TordarenCard
import com.tordaren.ui.components.TordarenDivider
import com.tordaren.ui.components.TripPhaseIndicator
import com.tordaren.utils.MetodoPago
import com.tordaren.utils.etiqueta
import com.tordaren.utils.pagoAlConductor
import app.theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val ZERO_TRIP_UI = 0

/**
 * Public top-level red. Here it tints the SOS row, the "Cancelar viaje" button and the cancel
 * confirmation label.
 */
val Rojo = Color(0xFFFF5A5F)

/** Contenido del diálogo de Seguridad: compartir, SOS y llamada a la línea 123. */
@Composable
fun ColumnScope.showTripActions(
    onShare: () -> Unit,
    onSos: () -> Unit,
    context: Context,
    showOptions: MutableState<Boolean>,
) {
    // Compartir viaje
    showOptionRow(
        icon = Icons.Outlined.Share,
        text = "Compartir mi viaje",
        onClick = {
            showOptions.value = false
            onShare()
        },
    )

    // SOS
    showOptionRow(
        icon = Icons.Outlined.Warning,
        text = "Emergencia (SOS): avisar a Tordaren y llamar al 123",
        tint = Rojo,
        onClick = {
            showOptions.value = false
            onSos()
        },
    )

    // Llamar a la línea
    showOptionRow(
        icon = Icons.Outlined.Phone,
        text = "Llamar a la l\u00ednea 123",
        onClick = {
            showOptions.value = false
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:123")))
        },
    )
}

/** Hoja del viaje en curso: estado, conductor, acciones y diálogos. */
@Composable
fun showTripStatus(
    offer: AcceptedOffer,
    fase: String,
    destino: String,
    modifier: Modifier,
    onChatClick: () -> Unit,
    onShare: () -> Unit,
    onSos: () -> Unit,
    onCancel: () -> Unit,
    origen: String?,
    nota: String?,
    metodo: MetodoPago?,
) {
    // The context is read here during composition because the click lambdas below, the call action
    // and the dial intent, run later, outside composition, where `LocalContext` cannot be read.
    val context = LocalContext.current
    // The vehicle is parsed again only when a different (non-equal) offer arrives, not on every
    // recomposition.
    val vehiculo = remember(offer) { offer.parseVehicle() }
    // The dialog flags are local and start false. `showOptions` is kept as a `MutableState`
    // object, not a delegate, so that `showTripActions` can close the dialog by writing `.value`.
    var showPhoto by remember { mutableStateOf(false) }
    val showOptions = remember { mutableStateOf(false) }
    var showCancel by remember { mutableStateOf(false) }
    // Caps the sheet at 72% of the screen height. For example, an 800dp screen gives 576dp, and
    // content beyond that scrolls inside the sheet.
    val maxSheetHeight = (LocalConfiguration.current.screenHeightDp * 0.72f).dp
    // The normalized ETA feeds both the clock-time calculation and the "Llega en" line, so a blank
    // ETA hides both.
    val normalizedEta = offer.normalizeEta()
    // Hora aproximada de llegada cuando el ETA viene en minutos (1..120)
    val eta = remember(offer.id, offer.eta) {
        // An ETA counts only if it contains "min" in any case. Example: "~ 15 min" normalizes to
        // "15 min", gives 15, and becomes now plus 900,000 ms, formatted as hour, minutes and
        // AM/PM marker in the es-CO locale. The key is the id and eta text, so the clock time is
        // fixed when first computed and does not move while that text stays the same.
        if (normalizedEta != null && normalizedEta.contains("min", ignoreCase = true)) {
            // Only the first run of digits is read, so "10-15 min" gives 10.
            Regex("\\d+").find(normalizedEta)
                ?.value
                ?.toIntOrNull()
                ?.let { minutos ->
                    if (minutos in 1..120) {
                        // Values outside 1..120 give null and no clock time is shown; that
                        // includes 0, and so does a digit run too long for an Int, which
                        // `toIntOrNull` turns to null.
                        SimpleDateFormat("h:mm a", Locale.forLanguageTag("es-CO"))
                            .format(Date(minutos * 60_000L + System.currentTimeMillis()))
                    } else {
                        // Out-of-range minute values end here, leaving no clock time.
                        null
                    }
                }
        } else {
            // An ETA with no "min", such as a bare number, also gives no clock time, even though
            // the "Llega en" line may still show it.
            null
        }
    }

    // Only the top corners are rounded. The same shape is used for clipping and for the border, so
    // the border follows the curves.
    val sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    // Modifier order matters: `clip` comes before `background` so the fill is rounded, `heightIn`
    // bounds the viewport that `verticalScroll` scrolls, and the insets and side padding sit
    // inside the scrolling content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = maxSheetHeight)
            .clip(sheetShape)
            .background(AppColors.sheetBackground())
            .border(1.dp, AppColors.border(), sheetShape)
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(horizontal = 16.dp),
    ) {
        // Asa de la hoja
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            // A decorative handle, 36 by 4 dp, with no click or drag handler attached here.
            Box(
                Modifier
                    .size(width = 36.dp, height = 4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(AppColors.accent())
            )
        }
        // The phase string is passed through unchanged to the phase indicator.
        TripPhaseIndicator(fase)
        Spacer(Modifier.height(14.dp))
        // Any phase other than "arrived" or "on_trip", including an empty or unknown string, falls
        // into the "on its way" title.
        Text(
            text = when (fase) {
                "arrived" -> "Tu conductor te espera"
                "on_trip" -> "Vas en camino a tu destino"
                else -> "Tu conductor va en camino"
            },
            color = AppColors.textPrimary(),
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 28.sp,
        )
        Spacer(Modifier.height(4.dp))
        // The subtitle follows the same phase split. In the default branch nothing is drawn when
        // the normalized ETA is null.
        when (fase) {
            "arrived" -> Text(
                text = "Revisa que la placa coincida antes de subir.",
                color = AppColors.textSecondary(),
                fontSize = 14.sp,
            )
            "on_trip" -> Text(
                text = "Si quieres que alguien siga tu recorrido, comp\u00e1rtelo desde Seguridad.",
                color = AppColors.textSecondary(),
                fontSize = 14.sp,
            )
            else -> if (normalizedEta != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Outlined.Schedule,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppColors.accent(),
                    )
                    // `normalizeEta` stripped the leading "~" and the text below adds it back
                    // once. "15 min" with a clock time becomes " Llega en ~15 min · hacia las "
                    // plus that time; without a clock time the suffix is empty.
                    val hora = eta?.let { " \u00b7 hacia las $it" } ?: ""
                    Text(
                        text = " Llega en ~$normalizedEta$hora",
                        color = AppColors.textSecondary(),
                        fontSize = 14.sp,
                    )
                }
            }
        }

        Spacer(Modifier.height(16.dp))
        TordarenCard(modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping the avatar only raises `showPhoto`; the enlarged-photo dialog is
                // composed after the sheet.
                showDriverPhoto(
                    nombre = offer.conductorNombre,
                    foto = offer.conductorFoto,
                    size = 52.dp,
                    onVer = { showPhoto = true },
                )
                Spacer(Modifier.width(12.dp))
                // The weight lets the name, rating and vehicle take the remaining width, so the
                // price keeps its natural width on the right. Each of these rows is limited to one
                // line.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = offer.conductorNombre,
                        color = AppColors.textPrimary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                    )
                    showDriverRating(offer)
                    // Only brand, color and plate are shown; the type worked out by `parseVehicle`
                    // is not part of this text.
                    Text(
                        text = joinVehicleInfo(vehiculo),
                        color = AppColors.textSecondary(),
                        fontSize = 13.sp,
                        maxLines = 1,
                    )
                }
                // The price is shown as formatted pesos when `precio` has digits, or else as "$"
                // followed by the raw text.
                Text(
                    text = offer.formatPrice(),
                    color = AppColors.textPrimary(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // A horizontal divider with 12dp above and below, between the driver row and the trip
            // details.
            showCardDivider(Modifier.padding(vertical = 12.dp))
            // A null or blank origin and a null or blank note are skipped entirely. The
            // destination chip is always drawn, even for a blank destino.
            origen?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, color = AppColors.textSecondary(), fontSize = 13.sp, maxLines = 1)
            }
            showTripChip(destino)
            // With no payment method, no method line is shown.
            metodo?.let {
                Text(text = it.etiqueta, color = AppColors.textSecondary(), fontSize = 13.sp)
            }
            nota?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, color = AppColors.textSecondary(), fontSize = 13.sp)
            }
        }

        Spacer(Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The three buttons share the row equally through `weight(1f)` with 10dp gaps.
            showActionButton(
                icon = Icons.AutoMirrored.Outlined.Chat,
                label = "Chat",
                modifier = Modifier.weight(1f),
                onClick = onChatClick,
            )
            showActionButton(
                icon = Icons.Outlined.Call,
                label = "Llamar",
                modifier = Modifier.weight(1f),
                onClick = {
                    // The offer's phone, or else the trip's contact from the server (ActionRunner 5).
                    ActionRunner(offer, 5, context).invoke()
                },
            )
            // This only raises the shared flag. The Safety dialog is composed at the end of this
            // function, outside the sheet's clip and scroll.
            showActionButton(
                icon = Icons.Outlined.Shield,
                label = "Seguridad",
                modifier = Modifier.weight(1f),
                onClick = { showOptions.value = true },
            )
        }
        // Durante el viaje ya no se ofrece cancelar
        if (fase != "on_trip") {
            // The button only opens the confirmation; `onCancel` runs only from the dialog's
            // confirm button.
            TextButton(
                onClick = { showCancel = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
            ) {
                Text("Cancelar viaje", color = Rojo)
            }
            Spacer(Modifier.height(4.dp))
        } else {
            // Gives more bottom space when the cancel button is absent.
            Spacer(Modifier.height(16.dp))
        }
    }

    // A blank photo string is passed as null; closing the dialog clears the flag.
    if (showPhoto) {
        FotoConductorDialog(
            nombre = offer.conductorNombre,
            foto = offer.conductorFoto.ifBlank { null },
            onDismiss = { showPhoto = false },
        )
    }

    // The flag is cleared before `onCancel` runs. Tapping outside or pressing "No" only clears it,
    // so `onCancel` is never called from those paths. The body text names the driver and picks its
    // wording by phase.
    if (showCancel) {
        AlertDialog(
            onDismissRequest = { showCancel = false },
            confirmButton = {
                TextButton(onClick = {
                    showCancel = false
                    onCancel()
                }) { Text("S\u00ed, cancelar", color = Rojo) }
            },
            dismissButton = {
                TextButton(onClick = { showCancel = false }) { Text("No") }
            },
            title = { Text("\u00bfCancelar el viaje?") },
            text = {
                Text(
                    if (fase == "arrived") {
                        "${offer.conductorNombre} ya te est\u00e1 esperando."
                    } else {
                        "${offer.conductorNombre} ya va en camino."
                    }
                )
            },
        )
    }

    // The Cerrar button and an outside tap both clear `showOptions`, and each row clears it itself
    // before its action.
    if (showOptions.value) {
        OpcionesDialog(onDismiss = { showOptions.value = false }) {
            showTripActions(onShare, onSos, context, showOptions)
        }
    }
}

/** ETA sin espacios ni el prefijo "~"; null si queda vacío. */
private fun AcceptedOffer.normalizeEta(): String? {
    // Example: "  ~ 12 min " is trimmed to "~ 12 min", loses its one leading "~" to become " 12
    // min", and is trimmed again to "12 min". Only one "~" is removed. A result that is blank or
    // only "~" becomes null.
    return eta
        .trim()
        .removePrefix("~")
        .trim()
        .takeIf { it.isNotBlank() }
}

// ---------- Foto del conductor ----------
@Composable
fun showDriverPhoto(
    nombre: String,
    foto: String,
    size: Dp,
    onVer: () -> Unit,
) {
    // Círculo clicable (tap para ver la foto ampliada)
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .semantics { contentDescription = "Foto de $nombre" }
            .clickable(onClickLabel = "Ampliar foto", onClick = onVer),
    ) {
        // Clears the avatar's own semantics so a screen reader announces only the outer "Foto de
        // …" description with its "Ampliar foto" action.
        Box(modifier = Modifier.clearAndSetSemantics { }) {
            // The avatar receives null instead of an empty string when `foto` is blank.
            DriverAvatar(
                nombre,
                foto.ifBlank { null },
                size,
            )
        }
    }
}

// ---------- Botón de acción ----------
@Composable
private fun showActionButton(
    icon: ImageVector,
    label: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // `clip` comes before `background` and `clickable`, so both the fill and the press ripple
    // follow the rounded corners. The height is fixed at 74dp, so all three buttons line up.
    Column(
        modifier = modifier
            .height(74.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface())
            .clickable(onClickLabel = label, onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no description because the label text below it, which is also the click
        // label, already names the action.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(26.dp),
            tint = AppColors.textPrimary(),
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = label,
            color = AppColors.textPrimary(),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

// ---------- Fila de información ----------
@Composable
private fun showInfoRow(
    icon: ImageVector,
    title: String,
    clickLabel: String,
    hasAction: Boolean,
    onClick: () -> Unit,
) {
    // A fixed 44dp row that is fully clickable, with the same clip-then-background order used for
    // the action buttons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.surface())
            .clickable(onClickLabel = clickLabel, onClick = onClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColors.textPrimary(),
        )
        Spacer(Modifier.width(8.dp))
        // The weight plus ellipsis lets a long title, such as a long note, be cut off instead of
        // pushing the chevron out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppColors.textPrimary(),
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The chevron is drawn only when `hasAction` is true; the payment row passes true and the
        // note row passes false.
        if (hasAction) {
            Icon(
                imageVector = Icons.Outlined.ExpandMore,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppColors.textSecondary(),
            )
        }
    }
}

// ---------- Separador ----------
@Composable
private fun showCardDivider(modifier: Modifier) {
    // The custom layout measures the divider with the incoming constraints and places it at (0,0)
    // at its own size, so the size is left as it is. `AppColors.sheetBackground()` is passed as
    // the second argument.
    TordarenDivider(
        modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        },
        AppColors.sheetBackground(),
    )
}

// ---------- Sección Pago ----------
@Composable
fun showPaymentSection(
    metodo: MetodoPago,
    onMetodo: (MetodoPago) -> Unit,
    nota: String,
    onNota: (String) -> Unit,
) {
    // Only the menu and dialog flags live here. The selected method and the note are owned by the
    // caller, so this composable redraws only when the caller passes new values.
    var showMetodos by remember { mutableStateOf(false) }
    var showNota by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The payment row and its dropdown share this Box, so the menu is anchored to the row.
            Box(modifier = Modifier.weight(1f)) {
                showInfoRow(
                    icon = Icons.Outlined.Payments,
                    title = metodo.etiqueta,
                    clickLabel = "Cambiar c\u00f3mo vas a pagar",
                    hasAction = true,
                    onClick = { showMetodos = true },
                )
                DropdownMenu(
                    expanded = showMetodos,
                    onDismissRequest = { showMetodos = false },
                    modifier = Modifier.background(AppColors.surface()),
                ) {
                    // Lists every `MetodoPago` entry in declaration order, including the current
                    // one. Choosing one reports it through `onMetodo`, then closes the menu.
                    MetodoPago.entries.forEach { opcion ->
                        DropdownMenuItem(
                            text = { Text(opcion.etiqueta) },
                            onClick = {
                                onMetodo(opcion)
                                showMetodos = false
                            },
                        )
                    }
                }
            }
            Box(modifier = Modifier.weight(1f)) {
                // When the note is blank the row shows the "Nota (opcional)" placeholder;
                // otherwise it shows the note, cut off to one line.
                showInfoRow(
                    icon = Icons.Outlined.EditNote,
                    title = if (nota.isBlank()) "Nota (opcional)" else nota,
                    clickLabel = "Escribir una nota para el conductor",
                    hasAction = false,
                    onClick = { showNota = true },
                )
            }
        }
        // Métodos que se pagan directamente al conductor
        if (metodo.pagoAlConductor) {
            // Example: a method whose label is "Efectivo" gives "Le pagas al conductor por
            // Efectivo al terminar el viaje. Tordaren no hace el cobro."
            Text(
                text = "Le pagas al conductor por " + metodo.etiqueta +
                    " al terminar el viaje. Tordaren no hace el cobro.",
                modifier = Modifier.padding(top = 6.dp),
                color = AppColors.textSecondary(),
                fontSize = 11.sp,
            )
        }
    }

    if (showNota) {
        // Remembered inside the `if`, so the draft is created with the current note each time the
        // dialog opens and dropped when it closes. Cancel or a dismiss therefore throws away
        // edits.
        val borrador = remember { mutableStateOf(nota) }
        // Only Guardar passes the draft to `onNota`; the caller decides whether the note actually
        // changes.
        AlertDialog(
            onDismissRequest = { showNota = false },
            confirmButton = {
                TextButton(onClick = {
                    onNota(borrador.value)
                    showNota = false
                }) { Text("Guardar") }
            },
            dismissButton = {
                TextButton(onClick = { showNota = false }) { Text("Cancelar") }
            },
            title = { Text("Nota para el conductor") },
            text = {
                OutlinedTextField(
                    value = borrador.value,
                    onValueChange = { borrador.value = it },
                )
            },
            containerColor = AppColors.surface(),
        )
    }
}

// ---------- Calificación del conductor ----------
@Composable
private fun showDriverRating(offer: AcceptedOffer, fontSize: Int = 13) {
    // A trip count of zero or less gives null, which switches the row to the "Nuevo en Tordaren"
    // label instead of the star.
    val resumen = if (offer.conductorViajes > 0) {
        // Exactly one trip takes the singular form; for example 12 gives "12 viajes".
        val viajes = if (offer.conductorViajes == 1) "1 viaje" else "${offer.conductorViajes} viajes"
        // A comma becomes a point so "4,8" parses. A rating of zero or less, or one that will not
        // parse, is dropped and only the trip count is shown. Example: "4.8" with 12 trips gives
        // "4,8 · 12 viajes" using the es-CO decimal comma.
        val calificacion = offer.conductorCalificacion.replace(',', '.').toDoubleOrNull()
            ?.takeIf { it > 0.0 }
            ?.let { String.format(Locale.forLanguageTag("es-CO"), "%.1f", it) }
        if (calificacion != null) "$calificacion \u00b7 $viajes" else viajes
    } else {
        null
    }

    // The star is sized one dp larger than the font size in sp; the default 13 gives a 14dp star.
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (resumen != null) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.size((fontSize + 1).dp),
                tint = AppColors.rating(),
            )
            Text(
                text = " $resumen",
                color = AppColors.textSecondary(),
                fontSize = fontSize.sp,
                maxLines = 1,
            )
        } else {
            // Uses fixed light gray, not a theme color, for drivers without trips.
            Text(
                text = "Nuevo en Tordaren",
                color = Color.LightGray,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
        }
    }
}

// ---------- Fila de opción del diálogo ----------
@Composable
private fun showOptionRow(
    icon: ImageVector,
    text: String,
    tint: Color = AppColors.textPrimary(),
    onClick: () -> Unit,
) {
    // Unlike the info rows, this row has no click label of its own and no background, only a
    // rounded clip for the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same tint colors both the icon and the text, so a red row is red throughout.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = tint,
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 14.dp),
            color = tint,
            fontSize = 15.sp,
        )
    }
}

/**
 * The dialog's only button, Cerrar, calls the same `onDismiss` as an outside tap. The content runs
 * inside a Column so the `ColumnScope` rows stack vertically.
 */
@Composable
private fun OpcionesDialog(
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Cerrar") }
        },
        title = { Text("Seguridad") },
        text = { Column(content = content) },
        containerColor = AppColors.surface(),
    )
}

// ---------- Resumen del viaje ----------
@Composable
fun showTripChip(texto: String, modifier: Modifier = Modifier) {
    // Shows a place icon, then the fixed "Tu viaje: " label, then the given text in bold, on a
    // rounded background in the border color.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.border())
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.Place,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.highlight(),
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = "Tu viaje: ",
            color = AppColors.textSecondary(),
            fontSize = 14.sp,
            maxLines = 1,
        )
        Text(
            text = texto,
            color = AppColors.textPrimary(),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

// ---------- Helpers ----------

fun parseDigits(o: AcceptedOffer): Int? {
    // Keeps only digit characters. For example "$12.500" becomes "12500", giving 12500. Text with
    // no digits, or a number too large for an Int, gives null.
    return o.precio
        .filter { it.isDigit() }
        .toIntOrNull()
}

private fun AcceptedOffer.formatPrice(): String {
    // When no number can be read, the raw `precio` text is shown with a "$" in front.
    return parseDigits(this)?.let { formatPesos(it) } ?: ("$" + precio)
}

fun joinVehicleInfo(v: VehiculoOferta): String {
    // Each part is trimmed and blank parts are dropped. For example brand "Marca X", color "",
    // plate "ABC12D" gives "Marca X · ABC12D".
    return listOf(v.marca, v.color, v.placa)
        .map { it.trim() }
        .filter { it.isNotBlank() }
        .joinToString(" \u00b7 ") { it }
}

private fun AcceptedOffer.parseVehicle(): VehiculoOferta {
    // Matches "Tipo - Marca (PLACA)": group 1 is the text before the first hyphen, group 2 is what
    // lies between the hyphen and the parentheses, and group 3 is inside the parentheses. Text
    // that does not match gives null, and the defaults below are used.
    val legacy = Regex(
        "^\\s*([^-]+?)\\s*-\\s*(.*?)\\s*\\((.*?)\\)\\s*$"
    ).find(vehiculo)

    // Si los campos vienen vacíos, cae a parsear desde el string `vehiculo`.
    val type = vehiculoTipo.ifBlank { legacy?.groupValues?.get(1) ?: "Moto" }

    // Example: vehiculo "Moto - Marca X (abc12d)" with blank separate fields gives type "Moto",
    // brand "Marca X" and plate "ABC12D".
    val brand = vehiculoMarca.ifBlank { legacy?.groupValues?.get(2) ?: "" }

    // Color has no fallback from the combined string, so a blank color stays blank.
    val color = vehiculoColor

    // The plate is uppercased with `Locale.ROOT` so case mapping does not depend on the device
    // language.
    val plate = vehiculoPlaca
        .ifBlank { legacy?.groupValues?.get(3) ?: "" }
        .uppercase(Locale.ROOT)

    // Separate fields win whenever they are not blank. Only blank ones take the parsed value or
    // their default: "Moto" for type, empty for brand and plate.
    return VehiculoOferta(
        tipo = type,
        marca = brand,
        color = color,
        placa = plate,
    )
}

/** The info row for TripUi.showInfoRow, which the decompiled PanelLambda calls with its composer. */
@Composable
internal fun tripInfoRow(icon: ImageVector, title: String, clickLabel: String, hasAction: Boolean, onClick: () -> Unit) =
    showInfoRow(icon, title, clickLabel, hasAction, onClick)

/** The option row for TripUi.showIconLabel, which the decompiled TimedContentLambda calls with its composer. */
@Composable
internal fun tripOptionRow(icon: ImageVector, text: String, tint: Color, onClick: () -> Unit) =
    showOptionRow(icon, text, tint, onClick)

/** The driver's rating and trip count for TripUi.showTripCount, which SectionContent calls with its composer. */
@Composable
internal fun tripDriverRating(offer: AcceptedOffer, fontSize: Int) = showDriverRating(offer, fontSize)
