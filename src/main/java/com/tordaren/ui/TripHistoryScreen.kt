package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Accent
import theme.CardBackground
import theme.TextPrimary
import theme.TextSecondary

/**
 * Tarjeta de indicador del historial de viajes: el valor arriba y la etiqueta debajo. Con
 * highlight el valor se pinta en el color de acento.
 */
@Composable
fun TripHistoryKpiCard(value: String, label: String, modifier: Modifier = Modifier, highlight: Boolean = false) {
    // The caller's modifier comes first so that its weight applies before clipping and padding.
    Column(modifier = modifier.clip(RoundedCornerShape(12.dp)).background(CardBackground).padding(12.dp)) {
        Text(text = value, color = if (highlight) Accent else TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Spacer(modifier = Modifier.height(2.dp))
        Text(text = label, color = TextSecondary, fontSize = 12.sp)
    }
}
