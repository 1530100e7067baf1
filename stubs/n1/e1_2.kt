// Stand-in name: n1.e1_2 is androidx.compose.runtime.MutableState (R8 name of ParcelableSnapshotMutableState, the result of mutableStateOf).
package n1

typealias e1_2<T> = androidx.compose.runtime.MutableState<T>
