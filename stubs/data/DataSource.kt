// Stand-in name: data.DataSource is androidx.compose.runtime.snapshots.SnapshotStateList (made-up name; Java callers use SnapshotStateList).
package data

typealias DataSource<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
