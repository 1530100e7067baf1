/*
 * Draws the offers bottom sheet for a pending ride request and the card used for each offer.
 * showOfferList sorts the incoming offers and keeps three pieces of remembered state: the chosen
 * offer's id, the offer whose driver dialog is open, and a cancel-confirmation flag. It also runs
 * a countdown from a remembered start time, which drives both an m:ss label and a progress bar.
 * Tapping a card stores its id, and the accept button then hands the matching offer to onAceptar.
 * Descartar calls onDescartar, while the cancel button reaches onCancelarSolicitud only after the
 * confirmation dialog. offerCard renders one offer and reports taps back through its three
 * lambdas.
 */
@file:JvmName("OfferUiKt")

package com.tordaren.ui

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.components.SurfaceCard
import kotlinx.coroutines.delay
import theme.AccentColor
import theme.BorderColor
import theme.CardColor
import theme.HighlightColor
import theme.HintColor
import theme.SecondaryTextColor
import theme.SheetBackground
import theme.TitleColor

// Bottom sheet listing the drivers' offers, with a two-minute countdown for the request.
@Composable
fun showOfferList(
    ofertas: List<AcceptedOffer>,
    onAceptar: (AcceptedOffer) -> Unit,
    onDescartar: (AcceptedOffer) -> Unit,
    onCancelarSolicitud: () -> Unit,
    modifier: Modifier,
    tiempoLimiteMs: Long,
    aviso: String?
) {
    // Holds only the id of the tapped offer, so the selection survives the offers list being
    // replaced by a new list that still contains an offer with that id.
    var selectedId by remember { mutableStateOf<String?>(null) }
    // Non-null while the driver-info dialog is open; it is set by tapping a driver's name and
    // cleared by the dialog's dismiss callback.
    var driverDialogOffer by remember { mutableStateOf<AcceptedOffer?>(null) }
    var showCancelDialog by remember { mutableStateOf(false) }
    // Re-sorted on every recomposition; this order decides the order of the list and which card
    // gets the badge.
    val sorted = ofertas.sortedWith(NullableIntComparator<AcceptedOffer>())
    // Resolves the stored id back to an offer on each pass; if that offer has left ofertas this
    // yields null and the accept button disappears, though selectedId itself is kept.
    val selected = sorted.firstOrNull { it.id == selectedId }
    // Caps the sheet at 78% of the screen height; for example, an 800 dp screen gives a 624 dp
    // maximum.
    val maxHeight = LocalConfiguration.current.screenHeightDp * 0.78f
    // Remembered so recompositions keep the first composition's start; elapsedRealtime is
    // monotonic and keeps counting through sleep, so wall-clock changes do not shift the
    // countdown.
    val startTime = remember { SystemClock.elapsedRealtime() }
    // Starts at the full 120000 ms window; the same constant is used below for the progress ratio,
    // so the values must change together.
    val remainingMs = remember { mutableLongStateOf(120000L) }
    // Keyed on Unit, so the loop starts once when the sheet enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        while (remainingMs.longValue > 0) {
            // Recomputes the remaining time from the start instant instead of subtracting 1000 on
            // each tick, so late delays cannot make the timer drift; for example, 45300 ms elapsed
            // gives 74700 ms left. The clamp makes the loop stop at exactly zero.
            remainingMs.longValue = (120000L - (SystemClock.elapsedRealtime() - startTime)).coerceAtLeast(0L)
            delay(1000)
        }
    }
    // Fraction of the window left, falling from 1 to 0; for example, 74700 / 120000 is about 0.62.
    val progress = remainingMs.longValue.toFloat() / 120000L
    // Rounds up to whole seconds, so the label shows 0:01 until the time is fully gone; for
    // example, 74700 ms becomes 75 seconds, shown as 1:15.
    val secondsLeft = ((remainingMs.longValue + 999) / 1000).toInt()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight.dp)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(SheetBackground)
            .border(1.dp, BorderColor, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
    ) {
        // Drag handle
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                Modifier
                    .size(36.dp, 4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(AccentColor)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = if (sorted.isEmpty()) "Conductores interesados" else "Conductores interesados (${sorted.size})",
                modifier = Modifier.weight(1f),
                color = TitleColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold
            )
            // Switches to the accent colour once 20 or fewer seconds remain.
            Text(
                text = String.format("%d:%02d", secondsLeft / 60, secondsLeft % 60),
                color = if (secondsLeft <= 20) AccentColor else SecondaryTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.height(8.dp))
        // Progress bar: the highlight background is the track, and the rect drawn behind it paints
        // the remaining share from the left.
        Box(
            Modifier
                .fillMaxWidth()
                .height(3.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(HighlightColor)
                .drawBehind {
                    // The width scales with progress, so the filled part shrinks as the countdown
                    // runs; at 0.62 it covers 62% of the bar.
                    drawRect(color = AccentColor, size = Size(size.width * progress, size.height))
                }
        )
        Spacer(Modifier.height(14.dp))
        // Shows the notice only when a message is passed; null hides both the banner and its
        // spacing.
        if (aviso != null) {
            NoticeBanner(aviso)
            Spacer(Modifier.height(12.dp))
        }
        if (sorted.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(34.dp),
                    color = AccentColor,
                    strokeWidth = 3.dp
                )
                Spacer(Modifier.height(14.dp))
                Text(
                    text = "Buscando conductores cerca de ti\u2026",
                    color = TitleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "Aqu\u00ed aparecer\u00e1n los que acepten tu precio o te propongan otro.",
                    color = SecondaryTextColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // weight with fill = false lets the list take only the height its cards need, but
            // never more than the capped column leaves, so the buttons below stay on screen when
            // many offers arrive.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Only the first card in sorted order is marked highlighted, compared with equals;
                // selecting a card stores its id rather than the offer itself.
                items(sorted) { offer ->
                    offerCard(
                        offer,
                        offer.id == selectedId,
                        offer == sorted.first(),
                        { selectedId = offer.id },
                        { onDescartar(offer) },
                        { driverDialogOffer = offer }
                    )
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        if (selected != null) {
            // Uses only the text before the first space, after trimming; a name without spaces is
            // used whole, and a blank name falls back to the generic phrase.
            var firstName = selected.driverName.trim().substringBefore(' ')
            if (firstName.isBlank()) {
                firstName = "el conductor"
            }
            // Accepting passes the currently resolved offer to onAceptar, not the stored id.
            Button(
                onClick = { onAceptar(selected) },
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AccentColor, contentColor = Color.Black)
            ) {
                Text(text = "Viajar con $firstName", fontWeight = FontWeight.Bold)
            }
        } else if (sorted.isNotEmpty()) {
            Text(
                text = "Toca una tarjeta para elegir con qui\u00e9n viajar",
                modifier = Modifier.fillMaxWidth(),
                color = HintColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
        // This button never calls onCancelarSolicitud directly; it only opens the confirmation
        // dialog below.
        TextButton(
            onClick = { showCancelDialog = true },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = "Cancelar solicitud", color = getRojoCancelar())
        }
        Spacer(Modifier.height(4.dp))
    }

    // Copied to a local value so the null check can smart-cast, since a delegated state property
    // cannot be smart-cast.
    val dialogOffer = driverDialogOffer
    if (dialogOffer != null) {
        // A blank driverInfo is passed on as null.
        val info = dialogOffer.driverInfo.takeUnless { it.isBlank() }
        DriverInfoDialog(dialogOffer.driverName, info) { driverDialogOffer = null }
    }
    if (showCancelDialog) {
        // Confirming hides the dialog before calling onCancelarSolicitud, while dismissing or
        // pressing Volver only hides it. The title counts ofertas, which has the same size as
        // sorted.
        AlertDialog(
            onDismissRequest = { showCancelDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showCancelDialog = false
                    onCancelarSolicitud()
                }) {
                    Text(text = "S\u00ed, cancelar", color = getRojoCancelar())
                }
            },
            dismissButton = {
                TextButton(onClick = { showCancelDialog = false }) {
                    Text(text = "Volver")
                }
            },
            icon = {
                Icon(Icons.Filled.Warning, contentDescription = null, tint = getRojoCancelar())
            },
            title = {
                Text(
                    text = if (ofertas.isEmpty()) "\u00bfCancelar la solicitud?"
                    else "\u00bfCancelar la solicitud? Tienes ${ofertas.size} ofertas"
                )
            }
        )
    }
}

/**
 * Shared colour for the cancel action, its confirmation, the warning icon and each card's discard
 * button.
 */
private val RojoCancelar = Color(4294924895L)

fun getRojoCancelar(): Color { return RojoCancelar }

const val ZERO_OFFER_UI = 0

// Card for a single offer; the whole card is clickable to select it.
@Composable
fun offerCard(
    offer: AcceptedOffer,
    selected: Boolean,
    highlighted: Boolean,
    onSelect: () -> Unit,
    onDiscard: () -> Unit,
    onShowDriver: () -> Unit
) {
    // The badge is recomputed only when the offer changes, not when the selection changes.
    val badge = remember(offer) { offerBadge(offer) }
    val shape = RoundedCornerShape(18.dp)
    val priceLabel = offerPriceLabel(offer)
    // The border is always 2 dp and only turns transparent when unselected, so selecting a card
    // does not change its size; clip comes first so the ripple and border follow the rounded
    // shape.
    SurfaceCard(
        Modifier
            .fillMaxWidth()
            .clip(shape)
            .border(2.dp, if (selected) AccentColor else Color.Transparent, shape)
            .clickable(onClickLabel = "Elegir esta oferta", onClick = onSelect),
        if (selected) AccentColor else BorderColor,
        if (selected) HighlightColor else CardColor
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // The name has its own click target, which opens the driver dialog instead of
                // selecting the card.
                Text(
                    text = offer.driverName,
                    modifier = Modifier.clickable(onClick = onShowDriver),
                    color = TitleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(text = priceLabel, color = SecondaryTextColor, fontSize = 14.sp)
                // The badge is shown only on the highlighted card, even though it is computed for
                // every card.
                if (highlighted) {
                    Text(text = badge.label, color = AccentColor, fontSize = 12.sp)
                }
            }
            // Discarding goes straight to the callback and does not clear the selection held by
            // the sheet.
            TextButton(onClick = onDiscard) {
                Text(text = "Descartar", color = getRojoCancelar())
            }
        }
    }
}

/**
 * offerCard as RouteUpdateCallback calls it: with the offer as the server sent it (DriverOffer),
 * shown as the card shows a chosen offer (toAccepted), and an explicit composer.
 */
fun offerCard(
    offer: DriverOffer,
    selected: Boolean,
    highlighted: Boolean,
    onSelect: () -> Unit,
    onDiscard: () -> Unit,
    onShowDriver: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = composeWith(composer) { offerCard(offer.toAccepted(), selected, highlighted, onSelect, onDiscard, onShowDriver) }
