/*
 * Card bodies for a trip summary and for a balance, written as ColumnScope extensions so they
 * render inside the caller's column. The trip card reads everything except the caption, avatar and
 * name from a DetalleViaje and its conductor: vehicle details and plate come from there. The
 * balance card shows exactly one of three states (loading, error or amount), chosen from
 * hasBalance and balance. Its refresh and top-up taps go to the two callbacks.
 */
package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.network.DetalleViaje
import com.tordaren.ui.components.licensePlate
import theme.getButtonColor
import theme.getErrorRed
import theme.getRoappOrange
import theme.getTextPrimary
import theme.getTextSecondary

/**
 * kind becomes a small bold caption above the row, start is passed to Avatar, and dest is the name
 * shown in orange.
 */
@Composable
fun ColumnScope.TripCardContent(kind: String, start: String, c: DetalleViaje, dest: String, canRate: Boolean) {
    Text(
        kind,
        color = getTextPrimary(),
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        Avatar(start)
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives this column the width left after the avatar, spacer and plate, so the
        // plate stays at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // Sin nombre se muestra el rol de la otra persona del viaje
            Text(
                if (dest.isBlank()) (if (canRate) "Pasajero" else "Conductor") else dest,
                color = getRoappOrange(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            val driver = c.conductor
            if (driver != null) {
                // Model and color are joined with a middle dot, and null or blank parts are
                // dropped. For example, modelo "Spark" with color "Rojo" gives "Spark · Rojo",
                // while only "Rojo" gives "Rojo". If both are missing, no line is drawn.
                val infoStr = listOfNotNull(driver.modelo, driver.color)
                    .filter { !it.isBlank() }
                    .joinToString(" \u00b7 ")
                if (infoStr.isNotBlank()) {
                    Text(
                        infoStr,
                        color = getTextSecondary(),
                        fontSize = 13.sp,
                    )
                }
            }
        }
        // A trip without a conductor shows neither vehicle details nor plate. A blank but non-null
        // plate is still passed to licensePlate.
        val placa = c.conductor?.placa
        if (placa != null) {
            licensePlate(
                placa = placa,
                compact = true,
            )
        }
    }
}

@Composable
fun ColumnScope.BalanceCardContent(
    hasBalance: Boolean,
    balance: Double?,
    balanceVal: String?,
    canCash: () -> Unit,
    canCasBal: () -> Unit
) {
    Column(modifier = Modifier.padding(20.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.size(40.dp).background(Color.White, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The 22 dp icon is centered in a 40 dp white circle, which leaves 9 dp on
                    // each side: (40 − 22) / 2.
                    Icon(d8.s0_2.a(), null, modifier = Modifier.size(22.dp), tint = Color.DarkGray)
                }
                Spacer(modifier = Modifier.width(12.dp))
                Text("Mi saldo", color = getRoappOrange(), fontSize = 16.sp)
            }
            // The refresh icon and the Reintentar button both call canCash. Only the top-up button
            // calls canCasBal.
            IconButton(onClick = canCash) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // hasBalance takes precedence. While it is true, the spinner shows whatever balance holds.
        if (hasBalance) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
            )
        } else if (balance == null) {
            Text(
                balanceVal ?: "No pudimos cargar tu saldo.",
                color = getErrorRed(), fontSize = 15.sp,
            )
            Spacer(modifier = Modifier.height(8.dp))
            TextButton(onClick = canCash) {
                Text("Reintentar")
            }
        } else {
            Text(
                formatPrice(balance),
                color = if (balance < 0.0) getErrorRed() else getRoappOrange(),
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
            )
            Text("Saldo disponible", color = getTextSecondary(), fontSize = 14.sp)
        }
        Spacer(modifier = Modifier.height(20.dp))
        // This button sits outside the state branches, so it stays visible and clickable while
        // loading and after an error.
        Button(
            onClick = canCasBal,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = getButtonColor(), contentColor = Color.DarkGray),
        ) {
            Text("Recargar saldo")
        }
    }
}
