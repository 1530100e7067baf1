/*
 * Opens the given drawer, suspending until its open animation completes.
 */
package com.tordaren.ui

import androidx.compose.material3.DrawerState

suspend fun OpenDrawerContinuation(drawerState: DrawerState) {
	drawerState.open()
}
