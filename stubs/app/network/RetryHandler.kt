// Adapter: the code's name for paging-compose's LazyPagingItems (app.coursedetail2.ActionDispatcher kind
// 13 retries a paged list's failed load through it once the device is online).
package app.network

typealias RetryHandler = androidx.paging.compose.LazyPagingItems<*>
