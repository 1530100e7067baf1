package com.tordaren.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** Tarjeta de la hoja del viaje: fondo de tarjeta, borde y esquinas redondeadas. */
@Composable
fun TordarenCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = modifier
            .clip(shape)
            .background(AppColors.cardDark)
            .border(1.dp, AppColors.border, shape)
            .padding(14.dp),
        content = content,
    )
}

/** Línea separadora fina dentro de las tarjetas, en [color]. */
@Composable
fun TordarenDivider(modifier: Modifier = Modifier, color: Color = AppColors.border) {
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = color)
}

/**
 * Las tres fases del viaje asignado (en camino, esperando, en viaje) como tres barras: las fases
 * ya alcanzadas se pintan con el color de acento.
 */
@Composable
fun TripPhaseIndicator(fase: String) {
    val reached = when (fase) {
        "arrived" -> 2
        "on_trip" -> 3
        else -> 1
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        for (step in 1..3) {
            Box(
                Modifier
                    .weight(1f)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(if (step <= reached) AppColors.accent else AppColors.border)
            )
        }
    }
}
