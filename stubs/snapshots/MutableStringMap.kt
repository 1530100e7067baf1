// Stand-in name: snapshots.MutableStringMap is androidx.compose.runtime.snapshots.SnapshotStateMap (the values decompiled code types x1.u_2).
package snapshots

typealias MutableStringMap<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
