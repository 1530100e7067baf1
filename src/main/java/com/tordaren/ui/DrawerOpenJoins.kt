// Joins the decompiled BackgroundJob's drawer-open coroutines to the suspend OpenDrawerContinuation and to DrawerState.open().
package com.tordaren.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * OpenDrawerContinuation (OpenDrawerContinuation.kt) as the coroutine BackgroundJob mode 1 launches.
 * completion is the decompiled continuation argument (always null).
 */
class OpenDrawerContinuation(
    private val drawerState: DrawerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OpenDrawerContinuation(drawerState)
    }
}

/**
 * The menu button's coroutine of BackgroundJob mode 2: opens the drawer, as the readable screens do
 * with scope.launch { drawerState.open() } (RideRequestUi.kt, ProfileMenuScreenKt.kt).
 */
class DrawerOpenCoroutine(
    private val drawerState: DrawerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
