// Stand-in name: j2.f_2 is androidx.compose.ui.graphics.vector.ImageVector (R8 name).
package j2

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
