/*
 * Shows the passenger photo centered with sizeDp 300 inside a full-size box, and a tap anywhere in
 * the box calls onClose.
 */
package com.tordaren.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Contenido del visor de fotos: la foto centrada; tocar en cualquier parte la cierra. */
@Composable
fun PhotoViewerLambda(
    url: String,
    description: String,
    onClose: () -> Unit
) {
    // remember(onClose) keeps the same click lambda across recompositions until onClose changes.
    Box(
        Modifier
            .fillMaxSize()
            .clickable(onClickLabel = "Cerrar la foto", onClick = remember(onClose) { { onClose() } }),
        contentAlignment = Alignment.Center
    ) {
        PassengerPhoto(
            photoUrl = url,
            name = description,
            sizeDp = 300f
        )
    }
}
