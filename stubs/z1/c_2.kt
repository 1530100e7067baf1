// Stand-in name: z1.c_2 is androidx.compose.ui.Alignment.Horizontal (R8 name).
package z1

typealias c_2 = androidx.compose.ui.Alignment.Horizontal
