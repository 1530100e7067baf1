package com.tordaren.ui

import app.ui.lazy.d
import app.ui.lazy.w4_2

class DriverScreenDrawerOpenEffect(private val drawerState: w4_2) {
    /**
     * Declared suspend, so it can only be called from a coroutine.
     */
    suspend fun invokeSuspend() {
        drawerState.d()
    }
}
