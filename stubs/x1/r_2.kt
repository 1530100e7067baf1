// Stand-in name: x1.r_2 is androidx.compose.runtime.snapshots.SnapshotStateList (R8 name).
package x1

typealias r_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
