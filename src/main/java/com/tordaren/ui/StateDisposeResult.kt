package com.tordaren.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** Al salir el efecto de la composición, vacía el estado que guardaba StateSetterLambda2. */
class StateDisposeResult(private val state: MutableState<Any?>) : DisposableEffectResult {
    override fun dispose() {
        state.value = null
    }
}
