/*
 * Explains, before the system location prompt, why the app needs location, and hands the user's
 * choice back through two callbacks. A centered column holds the icon, the title and three
 * PermissionBullet rows, and a second column pinned to the bottom of the same Box holds the
 * buttons. The screen keeps no state and requests nothing itself, so onContinuar and onAhoraNo
 * decide what happens next.
 */
package com.tordaren.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.GlassBorder
import theme.RoappOrange

// Pantalla previa al permiso de ubicación.
@Composable
fun LocationPermissionScreen(onContinuar: () -> Unit, onAhoraNo: () -> Unit) {
    // System bar insets are applied first and the 24 dp padding after them, so content clears the
    // status and navigation bars and then gets its own margin.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black).windowInsetsPadding(WindowInsets.systemBars)
            .padding(24.dp)
    ) {
        // Both columns sit in the one Box with no scrolling. This one is centered in the whole
        // area, and the button column is aligned to the bottom on its own.
        Column(
            modifier = Modifier.align(Alignment.Center).fillMaxWidth()
        ) {
            // contentDescription is null, so accessibility services skip the icon, and the tint
            // recolors it in the brand orange.
            Icon(a0.p_2.d(), contentDescription = null, modifier = Modifier.size(48.dp), tint = RoappOrange)

            Spacer(Modifier.height(20.dp))

            Text("Tordaren usa tu ubicación", color = RoappOrange, fontSize = 26.sp, fontWeight = FontWeight.Bold)

            Spacer(Modifier.height(16.dp))

            Text(
                text = "Usamos la ubicación de tu celular para:",
                fontSize = 16.sp,
                color = Color(0xFFBDBDBD)
            )

            Spacer(Modifier.height(12.dp))

            PermissionBullet(text = "Ubicarte en el mapa y proponer tu punto de recogida.")
            PermissionBullet(text = "Calcular la ruta y el precio de tu viaje.")
            // Only this bullet is about drivers, and it ties tracking to an active trip with a
            // persistent notification.
            PermissionBullet(text = "Si conduces: mostrarle al pasajero tu llegada y el recorrido mientras el viaje está activo. Verás una notificación fija y se detiene al terminar el viaje.")

            Spacer(Modifier.height(12.dp))

            Text(
                text = "No usamos tu ubicación para publicidad ni la vendemos. Puedes cambiar el permiso cuando quieras en los ajustes del celular.",
                fontSize = 13.sp,
                color = Color(0xFF9E9E9E)
            )
        }

        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
        ) {
            Button(
                onClick = onContinuar,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(26.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = RoappOrange,
                    contentColor = Color.Black
                )
            ) {
                Text("Continuar", fontWeight = FontWeight.Bold, fontSize = 16.sp)
            }

            Spacer(Modifier.height(10.dp))

            // Declining uses the outlined style with a GlassBorder stroke, so it reads as the
            // secondary action beside the filled orange Continuar button.
            OutlinedButton(
                onClick = onAhoraNo,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(26.dp),
                border = BorderStroke(1.dp, GlassBorder),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White)
            ) {
                Text("Ahora no", fontSize = 14.sp)
            }
        }
    }
}

/**
 * Draws one list item as a dot, a 10 dp gap and the text. Top alignment keeps the dot beside the
 * first line when the text wraps, instead of centering it on the whole block.
 */
@Composable
fun PermissionBullet(text: String) {
    Row(
        modifier = Modifier.padding(vertical = 6.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text("•", fontSize = 16.sp, color = Color.White)
        Spacer(Modifier.width(10.dp))
        Text(text = text, fontSize = 16.sp, color = Color.White)
    }
}
