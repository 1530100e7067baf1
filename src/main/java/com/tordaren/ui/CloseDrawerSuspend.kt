/*
 * Suspends until the given drawer state finishes its close animation.
 */
package com.tordaren.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
