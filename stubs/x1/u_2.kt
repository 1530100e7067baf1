// Stand-in name: x1.u_2 is androidx.compose.runtime.snapshots.SnapshotStateMap (R8 name).
package x1

typealias u_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
