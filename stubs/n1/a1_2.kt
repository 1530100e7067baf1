// Stand-in name: n1.a1_2 is androidx.compose.runtime.MutableFloatState (R8 name of ParcelableSnapshotMutableFloatState; CameraBearingListener calls setFloatValue on it).
package n1

typealias a1_2 = androidx.compose.runtime.MutableFloatState
