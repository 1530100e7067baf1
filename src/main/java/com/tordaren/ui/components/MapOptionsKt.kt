/*
 * Draws a vertical stack of four round map buttons, 10 dp apart, each built by MapOptionItem from
 * a highlight flag, an accessibility label, a click callback and an icon lambda. The panel keeps
 * no state of its own. The caller passes flat, light and heading, receives taps through the four
 * callbacks, and recomposes the panel with new values. MapOptionItem picks the icon tint from the
 * highlight flag and passes it to the lambda, so each icon contrasts with its circle's background.
 */
@file:JvmName("MapOptionsKt")

package com.tordaren.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.material.icons.filled.ViewInAr
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Panel flotante con las opciones del mapa (3D, brújula, ubicación, mapa
 * oscuro) mostradas como botones circulares.
 */
@Composable
fun MapOptionsPanel(
    modifier: Modifier,
    light: Boolean,
    flat: Boolean,
    heading: Float,
    on3D: () -> Unit,
    onBrujula: () -> Unit,
    onUbicacion: () -> Unit,
    onNoche: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MapOptionItem(
            selected = flat,
            text = if (flat) "Ver el mapa plano" else "Ver el mapa en 3D",
            onClick = on3D,
            content = { tint -> Icon(Icons.Filled.ViewInAr, contentDescription = null, tint = tint) }
        )
        // The compass button is never highlighted. Its arrow turns by minus the heading in
        // degrees, so at heading 90 it is drawn rotated by -90°.
        MapOptionItem(
            selected = false,
            text = "Brújula: poner el mapa mirando al norte",
            onClick = onBrujula,
            content = { tint ->
                Icon(
                    Icons.Filled.Navigation,
                    contentDescription = null,
                    tint = tint,
                    modifier = Modifier.rotate(-heading)
                )
            }
        )
        MapOptionItem(
            selected = false,
            text = "Centrar el mapa en mi ubicación",
            onClick = onUbicacion,
            content = { tint -> Icon(Icons.Filled.MyLocation, contentDescription = null, tint = tint) }
        )
        // When light is true the button is highlighted and shows the LightMode icon; otherwise it
        // shows DarkMode.
        MapOptionItem(
            selected = light,
            text = if (light) "Mapa claro" else "Mapa oscuro (modo noche)",
            onClick = onNoche,
            content = { tint ->
                Icon(
                    if (light) Icons.Filled.LightMode else Icons.Filled.DarkMode,
                    contentDescription = null,
                    tint = tint
                )
            }
        )
    }
}

@Composable
fun MapOptionItem(
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
    content: @Composable (Color) -> Unit
) {
    val size = 46.dp
    val shape = CircleShape
    // The shadow is applied before the clip, so it falls outside the circle, while the later
    // background and click ripple stay inside it.
    val modifier = Modifier
        .size(size)
        .shadow(6.dp, shape)
        .clip(shape)
    val bg = modifier.background(if (selected) Color.White else Color(0xEB121214))
    // Each icon passes a null contentDescription, so this click label is what accessibility
    // services announce.
    val clickModifier = bg.clickable(onClickLabel = text, onClick = onClick)
    // The tint is the inverse of the background, so the icon stays visible in both states.
    val iconColor = if (selected) Color.Black else Color.White
    Box(modifier = clickModifier, contentAlignment = Alignment.Center) {
        content(iconColor)
    }
}
