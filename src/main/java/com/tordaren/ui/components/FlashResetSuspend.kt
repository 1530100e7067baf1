package com.tordaren.ui.components

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FlashResetSuspend(private val isFlashing: MutableState<Boolean>) : Any() {
    /** The form CameraBindAction builds, as a compiled suspend lambda: (state, completion); launch supplies its own completion. */
    constructor(isFlashing: MutableState<Boolean>, completion: Continuation<*>?) : this(isFlashing)

    /** This wait as the block that launch runs (CameraBindAction launches it on the screen's scope). */
    fun asLaunchBlock(): suspend CoroutineScope.() -> Unit = { invoke() }

    suspend operator fun invoke(): Any {
    // The flash stays on for 100 ms before the flag is cleared.
    delay(100)
    isFlashing.value = false
    return Unit
}
}
