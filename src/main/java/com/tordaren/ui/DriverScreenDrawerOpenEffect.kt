package com.tordaren.ui

import app.ui.lazy.d
import app.ui.lazy.w4_2

class DriverScreenDrawerOpenEffect(private val drawerState: w4_2) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form BackgroundJob mode 0 launches: completion is the decompiled continuation argument (always null). */
    constructor(drawerState: w4_2, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(drawerState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    /**
     * Declared suspend, so it can only be called from a coroutine.
     */
    suspend fun invokeSuspend() {
        drawerState.d()
    }
}
