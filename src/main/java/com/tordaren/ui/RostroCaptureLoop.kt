package com.tordaren.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Espera eventos de puntero sin fin en la fase Main sobre la capa de la cámara
class RostroCaptureLoop {
    suspend fun AwaitPointerEventScope.invokeSuspend() {
        // Never returns normally; it ends only when the pointer input coroutine is cancelled.
        while (true) {
            awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
