package com.tordaren.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import theme.cardDark
import theme.textPrimary

/**
 * Tarjeta de sección con esquinas redondeadas: la tarjeta oscura teñida de [color] (al 12 %, como
 * las etiquetas de estado), con el texto claro de la app, así se lee lo que lleva su color.
 */
@Composable
fun SectionCard(
    modifier: Modifier = Modifier,
    color: Color = cardDark,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.12f).compositeOver(cardDark), contentColor = textPrimary),
        content = content
    )
}
