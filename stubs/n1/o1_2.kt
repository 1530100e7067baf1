// Stand-in name: n1.o1_2 is androidx.compose.runtime.Recomposer.State (R8 name).
package n1

typealias o1_2 = androidx.compose.runtime.Recomposer.State
