package com.tordaren.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class FlashResetSuspend(private val isFlashing: MutableState<Boolean>) : Any() {
    suspend operator fun invoke(): Any {
    // The flash stays on for 100 ms before the flag is cleared.
    delay(100)
    isFlashing.value = false
    return Unit
}
}
