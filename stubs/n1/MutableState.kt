// Stand-in name: n1.MutableState is androidx.compose.runtime.MutableState.
package n1

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
