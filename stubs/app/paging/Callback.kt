// Adapter: paging-compose's LazyPagingItems (stand-in in stubs/androidx/paging/compose) under the
// name app.paging.Callback (also named pagingitems.Callback).
package app.paging

typealias Callback = androidx.paging.compose.LazyPagingItems<*>
