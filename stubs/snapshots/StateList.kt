// Stand-in name: snapshots.StateList is androidx.compose.runtime.snapshots.SnapshotStateList.
package snapshots

typealias StateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
