// Adapter for j0.p_2: Compose runtime's SnapshotStateList under its short name (used raw by the decompiled code).
package j0

typealias p_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
