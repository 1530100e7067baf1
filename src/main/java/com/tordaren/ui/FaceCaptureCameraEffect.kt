package com.tordaren.ui

import androidx.compose.ui.input.pointer.PointerInputScope

// Intercepta los gestos sobre la capa de la cámara.
suspend fun PointerInputScope.FaceCaptureCameraEffect() {
    // Loops until cancelled, consuming every change so no gesture reaches other handlers.
    awaitPointerEventScope {
        while (true) {
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
