// Stand-in name: n1.u0 is androidx.compose.runtime.MutableIntState (R8 name of ParcelableSnapshotMutableIntState; every use is cast to n1.b1_2).
package n1

typealias u0 = androidx.compose.runtime.MutableIntState
