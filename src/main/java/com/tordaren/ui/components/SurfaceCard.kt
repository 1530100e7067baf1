/*
 * Draws a card that lays out its content in a column, clipped to 18 dp rounded corners, filled
 * with the given background and outlined by a 1 dp border in the given colour.
 */
package com.tordaren.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Tarjeta con fondo [background] y borde [borderColor]; el contenido va en columna. */
@Composable
fun SurfaceCard(modifier: Modifier, borderColor: Color, background: Color, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(18.dp)
    // Clipping comes before the background so the fill stays inside the rounded corners, and the
    // border reuses the same shape so its outline follows them.
    Column(
        modifier = modifier
            .clip(shape)
            .background(background)
            .border(1.dp, borderColor, shape),
        content = content,
    )
}
