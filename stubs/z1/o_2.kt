// Stand-in name: z1.o_2 is androidx.compose.ui.Modifier (R8 name).
package z1

typealias o_2 = androidx.compose.ui.Modifier
