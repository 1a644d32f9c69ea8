// Adapter for B3.J_2 = androidx.paging.ItemSnapshotList (the loaded items of a LazyPagingItems).
package B3

typealias J_2 = androidx.paging.ItemSnapshotList<*>
