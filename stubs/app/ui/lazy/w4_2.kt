// Stand-in name: app.ui.lazy.w4_2 is androidx.compose.material3.DrawerState (R8 name, as l1.w4_2); d() is open().
package app.ui.lazy

import androidx.compose.material3.DrawerState

typealias w4_2 = DrawerState

/** DrawerState.open(): the drawer animates open. */
suspend fun DrawerState.d() = open()
