// Stand-in name: n1.m2_2 is androidx.compose.runtime.State (R8 name).
package n1

typealias m2_2<T> = androidx.compose.runtime.State<T>
