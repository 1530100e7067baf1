// Stand-in name: l1.w4_2 is androidx.compose.material3.DrawerState (R8 name).
package l1

typealias w4_2 = androidx.compose.material3.DrawerState
