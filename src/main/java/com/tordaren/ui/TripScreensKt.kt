/*
 * Renders the finished-trip summary screen for a driver in Jetpack Compose, plus the small row,
 * label, header and note pieces it is built from. showTripDetails derives the commission, the tax
 * on that commission and the driver's earnings from the fare. It passes formatted strings down to
 * showTripHeader and showInfoRow, and offers the same figures as plain text through the header's
 * share action. Placeholder addresses are blanked out before display. The note card keeps its own
 * comment state, and the back gesture and the accept button both route to the caller's onBack.
 */
@file:JvmName("TripScreensKt")
@file:JvmMultifileClass

package com.tordaren.ui

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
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
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.components.ContentCard
import com.tordaren.ui.components.contentCard as ContentCard
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.round
import app.theme.AppColors

/** Datos de relleno que no deben mostrarse al usuario. */
private val DIRECCIONES_DE_RELLENO = setOf("Origen no especificado", "Destino Seleccionado")

/**
 * Shows the trip note with an inline comment flow that moves from a link, to an editable field, to
 * a confirmation text; the only side effect of sending is a toast.
 */
@Composable
fun showNote(note: String) {
    val context = LocalContext.current
    // Keying on note clears the draft, the expanded flag and the sent flag whenever a different
    // note is shown, while rememberSaveable keeps them across configuration changes.
    var comment by rememberSaveable(note) { mutableStateOf("") }
    var expanded by rememberSaveable(note) { mutableStateOf(false) }
    // Plain remember is used here, so this flag is not restored after recreation; it is set and
    // cleared inside the same click handler.
    var sending by remember { mutableStateOf(false) }
    var submitted by rememberSaveable(note) { mutableStateOf(false) }
    ContentCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            showSectionLabel("NOTA DEL VIAJE")
            Spacer(modifier = Modifier.height(6.dp))
            Text(note, color = AppColors.TextPrimary, fontSize = 14.sp)
            Spacer(modifier = Modifier.height(8.dp))
            // Branch order matters: once submitted is true the confirmation replaces the field
            // even though expanded stays true.
            when {
                submitted -> Text("Comentario enviado", color = AppColors.Teal, fontSize = 12.sp)
                expanded -> {
                    OutlinedTextField(
                        value = comment,
                        onValueChange = { comment = it },
                        enabled = !sending,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("Escribe un comentario") }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Sending is only possible for a non-blank comment, so whitespace-only input
                    // keeps the button disabled.
                    Button(
                        onClick = {
                            sending = true
                            Toast.makeText(context, "Comentario enviado", Toast.LENGTH_SHORT).show()
                            submitted = true
                            sending = false
                        },
                        enabled = comment.isNotBlank() && !sending
                    ) {
                        Text("Enviar")
                    }
                }
                else -> TextButton(onClick = { expanded = true }) {
                    Text("Agregar comentario", color = AppColors.Teal)
                }
            }
        }
    }
}

/**
 * Builds the header row: a check badge, a title block that takes the remaining width through
 * weight, and a share button that invokes onShare.
 */
@Composable
fun showTripHeader(timeLabel: String, dateLabel: String, duration: String, onShare: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(44.dp).clip(CircleShape).background(AppColors.Teal),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(26.dp), tint = Color.White)
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text("Viaje terminado", color = AppColors.TextPrimary, fontSize = 24.sp, fontWeight = FontWeight.Black)
            // A blank duration drops the suffix; for example, timeLabel "9:05" with duration "12
            // min" reads "9:05 · 12 min de recorrido", and with an empty duration it reads just
            // "9:05".
            Text(
                if (!duration.isBlank()) "$timeLabel \u00b7 $duration de recorrido" else timeLabel,
                color = AppColors.Teal,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(dateLabel, color = AppColors.TextSecondary, fontSize = 12.sp)
        }
        IconButton(onClick = onShare) {
            Icon(Icons.Filled.Share, contentDescription = "Compartir", tint = AppColors.TextSecondary)
        }
    }
}

/**
 * The label takes the leftover width through weight, so the value keeps its natural width on the
 * right and long labels wrap instead of pushing it off screen; bold changes both texts together.
 */
@Composable
fun showInfoRow(label: String, value: String, bold: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = if (bold) AppColors.TextPrimary else AppColors.TextSecondary,
            fontSize = 14.sp,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            value,
            color = AppColors.TextPrimary,
            fontSize = 14.sp,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Medium
        )
    }
}

/**
 * Small muted heading used above each group of rows in the cards.
 */
@Composable
fun showSectionLabel(text: String) {
    Text(
        text,
        color = AppColors.TextMuted,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp
    )
}

/**
 * Computes the fare breakdown once per composition and lays out the header, the route and fare
 * card, the optional note and two exit buttons in a scrolling column.
 */
@Composable
fun showTripDetails(
    passengerName: String, price: Double, distance: String, duration: String, origin: String,
    onBack: () -> Unit, onViewHistory: () -> Unit, destination: String, extraNotes: String) {
    val context = LocalContext.current
    // Comisión del 5,5 % más un 19 % adicional sobre la comisión.
    val commission = price * 0.055
    val tax = commission * 0.19
    val deductions = commission + tax
    val vehicleFare = price - deductions
    // The timestamp is captured on first composition so the labels stay fixed across
    // recompositions; unlike rememberSaveable, it is taken again if the composition is recreated.
    val now = remember { Date() }
    val colombiaLocale = Locale.forLanguageTag("es-CO")
    // Both formats read the same remembered Date, so date and time always describe one instant,
    // spelled with Spanish (Colombia) day and month names.
    val dateLabel = remember { SimpleDateFormat("EEE, d MMM yyyy", colombiaLocale).format(now) }
    val timeLabel = remember { SimpleDateFormat("h:mm a", colombiaLocale).format(now) }
    // Placeholder addresses become empty strings, and an empty value hides the matching row on
    // screen and the matching line in the shared text.
    val destForDisplay = destination.takeIf { it !in DIRECCIONES_DE_RELLENO }.orEmpty()
    val originForDisplay = origin.takeIf { it !in DIRECCIONES_DE_RELLENO }.orEmpty()
    // The system back gesture does the same as the accept button.
    BackHandler(onBack = onBack)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // The summary is built only when share is tapped, reusing the already computed labels and
        // amounts, so the shared figures match those on screen.
        showTripHeader(timeLabel, dateLabel, duration) {
            val summary = buildString {
                appendLine("Viaje terminado")
                appendLine("$dateLabel, $timeLabel")
                appendLine("Pasajero: $passengerName")
                if (originForDisplay.isNotEmpty()) appendLine("Origen: $originForDisplay")
                if (destForDisplay.isNotEmpty()) appendLine("Destino: $destForDisplay")
                appendLine("Distancia: $distance")
                appendLine("Duración: $duration")
                appendLine("Tarifa: ${price.formatPrice()}")
                appendLine("Comisión: ${commission.formatPrice()}")
                appendLine("IVA: ${tax.formatPrice()}")
                // The last line uses append so the shared text has no trailing newline.
                append("Ganancia: ${vehicleFare.formatPrice()}")
            }
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, summary)
            }
            // A null title lets the system show its default chooser heading.
            context.startActivity(Intent.createChooser(intent, null))
        }
        Spacer(modifier = Modifier.height(20.dp))
        ContentCard(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                showSectionLabel("RECORRIDO")
                showInfoRow("Pasajero:", passengerName)
                if (originForDisplay.isNotEmpty()) {
                    showInfoRow("Origen:", originForDisplay)
                }
                if (destForDisplay.isNotEmpty()) {
                    showInfoRow("Destino:", destForDisplay)
                }
                showInfoRow("Distancia recorrida:", distance)
                Spacer(modifier = Modifier.height(12.dp))
                showSectionLabel("TARIFA")
                showInfoRow("Tarifa de viaje:", price.formatPrice())
                // Deductions are formatted with a leading minus to read as subtractions from the
                // fare above.
                showInfoRow("Comisión:", "-${commission.formatPrice()}")
                showInfoRow("IVA de la comisión:", "-${tax.formatPrice()}")
                showInfoRow("Total descuentos:", "-${deductions.formatPrice()}")
                showInfoRow("Tu ganancia:", vehicleFare.formatPrice(), bold = true)
            }
        }
        // The note card appears only for notes with visible text; blank or whitespace-only notes
        // leave no gap either.
        if (!extraNotes.isBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            showNote(extraNotes)
        }
        Spacer(modifier = Modifier.height(28.dp))
        Button(
            onClick = onBack,
            modifier = Modifier.fillMaxWidth().height(54.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.Teal,
                contentColor = Color.White
            )
        ) {
            Text("Aceptar y cerrar", fontSize = 12.sp)
        }
        Spacer(modifier = Modifier.height(10.dp))
        OutlinedButton(
            onClick = onViewHistory,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.TextPrimary)
        ) {
            Text("Ver historial de viajes", fontSize = 12.sp)
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * round uses half-to-even, so 2.5 becomes 2 and 3.5 becomes 4; toInt then clamps values outside
 * the Int range to its limits and turns NaN into 0.
 */
fun Double.formatPrice(): String = formatPriceInt(round(this).toInt())

/** The Int form of formatPrice (RideComposables.kt) under the name this file calls. */
private fun formatPriceInt(total: Int): String = formatPrice(total)
