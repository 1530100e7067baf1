package com.tordaren.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

// Cuerpo de DisposableEffect: registra un observer en el ciclo de vida de [lifecycleOwner]
// y devuelve el resultado que se ejecuta al salir de la composición.
class LifecycleDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val index: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Each branch registers its observer and hands the same observer and owner to the returned
        // result.
        return when (index) {
            0 -> {
                val c = MapLifecycleObserver(primaryState, secondaryState)
                lifecycleOwner.lifecycle.addObserver(c)
                MapViewDisposer(lifecycleOwner, c, primaryState)
            }
            else -> {
                val c = MapLifecycleObserver2(primaryState, 0)
                lifecycleOwner.lifecycle.addObserver(c)
                // The states go in swapped order here: secondaryState first, then primaryState.
                MapLifecycleDisposer(lifecycleOwner, c, secondaryState, primaryState)
            }
        }
    }
}
