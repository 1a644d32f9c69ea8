// Adapter for paging-compose's LazyPagingItems (stand-in in stubs/androidx/paging/compose) under the
// name pagingitems.Callback, with loadState's getter under the name the code calls.
@file:JvmName("PagingItemsCallback")

package pagingitems

import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

typealias Callback = LazyPagingItems<*>

fun LazyPagingItems<*>.loadStates(): CombinedLoadStates = loadState
