/*
 * Compose pieces for a balance screen: a card with the current balance and optional detail and
 * top-up actions, a warning banner that compares the balance with a minimum plus a fixed margin, a
 * movements panel that keeps its own loading, error and data state keyed on a refresh counter, and
 * a row that draws one movement. The row picks its icon, label, colors and sign from the
 * movement's type string. Balances go through ResponseUtils.formatAmount, while movement amounts
 * are rounded and passed to UiHelpers.formatPrice. The file-level JvmName fixes the class name
 * these functions get when called from Java.
 */
@file:JvmName("BalanceUiKt")

package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.network.Movimiento
import com.tordaren.network.MovimientosResponse
import app.theme.AppColors as AppColorsKt

/**
 * Card de saldo.
 */
@Composable
fun BalanceCard(
    balance: Double?,
    isLoading: Boolean,
    error: String?,
    onDetailClick: (() -> Unit)?,
    onTopupClick: (() -> Unit)?
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColorsKt.BottomBarBg)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A dash replaces the amount while loading or when no balance is known, so nothing
                // is formatted from a missing value. weight(1f) lets this text fill the spare
                // width and push the detail button to the end of the row.
                Text(
                    if (isLoading || balance == null) "—" else ResponseUtils.formatAmount(balance),
                    modifier = Modifier.weight(1f),
                    color = AppColorsKt.TextPrimary,
                    fontSize = 22.sp
                )
                // The detail button and the top-up button below appear only when their callbacks
                // are non-null, so a caller hides an action by passing null.
                if (onDetailClick != null) {
                    TextButton(onClick = onDetailClick) { Text("Detalle") }
                }
            }
            // The error line does not depend on the amount, so it can show under a formatted
            // balance or under the dash.
            if (error != null) {
                Text(error, color = AppColorsKt.ErrorRed, fontSize = 12.sp)
            }
            if (onTopupClick != null) {
                Button(onClick = onTopupClick, modifier = Modifier.fillMaxWidth()) {
                    Text("Recargar saldo")
                }
            }
        }
    }
}

/**
 * Width of the warning band above the minimum, in the same units as balance and minimum.
 */
private const val MARGEN_AVISO_SALDO = 5_000.0

/**
 * Banner de aviso de saldo. Se muestra solo cuando:
 *   - el saldo cayó por debajo del mínimo → error (rojo), el piloto ya no recibe viajes
 *   - el saldo está dentro de [MARGEN_AVISO_SALDO] por encima del mínimo → alerta (naranja)
 * Cuando el saldo está holgado por encima del margen, no se muestra nada.
 */
@Composable
fun BalanceAlert(balance: Double, minimum: Double) {
    // Cases are checked in order, so a balance below the minimum always gets the red message. With
    // minimum 10000, balance 9000 is red, 12000 is orange because it is below 15000, and 15000
    // reaches else, which returns from the composable without emitting anything.
    val (color, text) = when {
        balance < minimum -> AppColorsKt.ErrorRed to
            "Tu saldo está por debajo del mínimo (${ResponseUtils.formatAmount(minimum)}). Recarga para volver a recibir viajes."
        balance < minimum + MARGEN_AVISO_SALDO -> AppColorsKt.TordarenOrange to
            "Tu saldo está cerca del mínimo (${ResponseUtils.formatAmount(minimum)}). Recarga pronto para no dejar de recibir viajes."
        else -> return  // holgado por encima del margen → no mostrar nada
    }
    // The background is the chosen color at 14% alpha, while the icon and text use the full color.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(0.14f))
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.Warning, null, modifier = Modifier.size(22.dp), tint = color)
        Spacer(Modifier.width(10.dp))
        Text(text, color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Panel de movimientos (recargas, comisiones, ajustes).
 */
@Composable
fun MovementsPanel(
    onTopupClick: () -> Unit,
    onBack: (() -> Unit)?
) {
    // These values are held with remember, so they survive recomposition but start over when the
    // panel leaves composition.
    var movimientos by remember { mutableStateOf<MovimientosResponse?>(null) }
    var isLoading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    var refreshKey by remember { mutableIntStateOf(0) }

    // Cada cambio de refreshKey reinicia el estado de carga del panel.
    DisposableEffect(refreshKey) {
        // This also runs on first composition, so the state is reset before the key ever changes.
        // onDispose has nothing to release.
        isLoading = true
        error = null
        movimientos = null
        onDispose { }
    }
    // Keyed on Unit, this runs once each time the panel enters composition and raises refreshKey
    // from 0 to 1, which runs the reset above again.
    LaunchedEffect(Unit) {
        refreshKey++
    }

    // Bottom padding is 96dp against 16dp on the other sides, and items are spaced 12dp apart.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColorsKt.CardDark),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 96.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            Text("Movimientos", color = AppColorsKt.TextPrimary, fontSize = 16.sp)
        }
    }
}

@Composable
fun MovementRow(movimiento: Movimiento) {
    // Types match by exact string, so any other value, including a different case, is treated as
    // an adjustment.
    val isTopup = movimiento.type == "topup"
    val isCommission = movimiento.type == "commission"

    val icon = when {
        isTopup -> Icons.Filled.AddCircle
        isCommission -> Icons.Filled.RemoveCircle
        else -> Icons.Filled.SwapVert
    }
    val label = when {
        isTopup -> "Recarga"
        isCommission -> "Comisión del viaje"
        else -> {
            val desc = movimiento.description
            // For adjustments the description is the label, with a fixed text when it is empty or
            // whitespace only.
            if (desc.isBlank()) "Ajuste de saldo" else desc
        }
    }
    // amountColor tints the icon for every type, but the amount text uses it only for top-ups and
    // commissions. Adjustments show the amount in the primary text color.
    val amountColor = when {
        isTopup -> Color.Green
        isCommission -> Color(0xFFA1A1AA)
        else -> AppColorsKt.TextSecondary
    }
    // The sign depends on the type alone, not on the amount value.
    val sign = when {
        isTopup -> "+"
        isCommission -> "−"  // signo menos tipográfico
        else -> ""
    }
    // La descripción solo se muestra aparte en recargas y comisiones; en los
    // ajustes ya hace de etiqueta.
    val rowDescription = when {
        !isTopup && !isCommission -> null
        movimiento.description.isBlank() -> null
        else -> movimiento.description
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColorsKt.BottomBarBg)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, modifier = Modifier.size(28.dp), tint = amountColor)
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                label, color = AppColorsKt.TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            if (rowDescription != null) {
                Text(
                    rowDescription, color = AppColorsKt.TextTertiary, fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis, maxLines = 1
                )
            }
            // created_at is passed to ResponseUtils.formatDate as received.
            Text(
                ResponseUtils.formatDate(movimiento.created_at),
                color = AppColorsKt.TextSecondary, fontSize = 12.sp
            )
        }
        Spacer(Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.End) {
            // Math.round rounds half up to a Long, which is narrowed to Int before formatting, so
            // 1234.5 becomes 1235 and -2.5 becomes -2.
            Text(
                "${sign}${UiHelpers.formatPrice(Math.round(movimiento.amount).toInt())}",
                color = if (isTopup || isCommission) amountColor else AppColorsKt.TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // The running balance line appears only when the movement has balance_after.
            movimiento.balance_after?.let {
                Text(
                    "Saldo: ${ResponseUtils.formatAmount(it)}",
                    color = AppColorsKt.TextTertiary, fontSize = 11.sp
                )
            }
        }
    }
}
