package com.tordaren.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColorsKt

/** Tarjeta de vidrio: SurfaceCard con el fondo y el borde de vidrio del tema; el contenido va en columna. */
@Composable
fun GlassCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    SurfaceCard(
        modifier,
        Color(AppColorsKt.getGlassBorder().toULong()),
        Color(AppColorsKt.getGlassSurface().toULong()),
    ) {
        Column(modifier = Modifier.padding(16.dp), content = content)
    }
}
