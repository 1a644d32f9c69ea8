// Stand-in for paging-compose (androidx.paging.compose, not served for desktop): LazyPagingItems and
// collectAsLazyPagingItems, presenting the pages through paging-common's PagingDataPresenter.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/** The loaded items of a paged flow, as snapshot state the UI reads; a get() asks for more pages near its index. */
class LazyPagingItems<T : Any>(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshotList = snapshot()
        }
    }

    var itemSnapshotList by mutableStateOf(ItemSnapshotList<T>(0, 0, emptyList()))
        private set

    val itemCount: Int get() = itemSnapshotList.size

    /** itemCount, as the code calls it (pagingitems.Callback); an extension can't, the property hides it. */
    fun itemCount(): Int = itemCount

    var loadState: CombinedLoadStates by mutableStateOf(
        CombinedLoadStates(
            LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false),
            LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)), null
        )
    )
        private set

    /** The item at [index] (null while a placeholder), telling the pager which items are seen. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    fun peek(index: Int): T? = itemSnapshotList[index]

    fun refresh() = presenter.refresh()

    fun retry() = presenter.retry()

    /** Presents the flow's pages until cancelled. */
    suspend fun collectPagingData() {
        withContext(Dispatchers.Main) { flow.collectLatest { presenter.collectFrom(it) } }
    }

    /** Follows the load states until cancelled. */
    suspend fun collectLoadState() {
        withContext(Dispatchers.Main) { presenter.loadStateFlow.collect { if (it != null) loadState = it } }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    LaunchedEffect(items) { items.collectLoadState() }
    return items
}
