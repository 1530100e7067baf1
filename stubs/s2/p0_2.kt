// Stand-in name: s2.p0_2 is androidx.compose.ui.layout.Placeable (R8 name).
package s2

typealias p0_2 = androidx.compose.ui.layout.Placeable
