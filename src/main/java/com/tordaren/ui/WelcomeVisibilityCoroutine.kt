package com.tordaren.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Efecto de la pantalla de bienvenida: tras 100 ms marca el contenido como visible.
private suspend fun welcomeVisibilityCoroutine(isVisible: MutableState<Boolean>) {
    // Visibility is only ever set to true here, never back to false.
    delay(100)
    isVisible.value = true
}
