// Adapter for androidx.compose.runtime.snapshots.SnapshotStateList (R8 name j0.p_2).
package j0

typealias p_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
