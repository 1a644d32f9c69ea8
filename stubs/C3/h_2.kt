// Adapter for C3.h_2 = paging-compose's collectAsLazyPagingItems (stand-in in stubs/androidx/paging/compose)
// and the short members R8 gives LazyPagingItems (C3.c_2) and its CombinedLoadStates.
@file:JvmName("PagingComposeShortNames")

package C3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

typealias c_2 = LazyPagingItems<*>

object h_2 {
    /** a(flow, composer) -> flow.collectAsLazyPagingItems(), run on the composer handed in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> {
        val collect: @Composable () -> LazyPagingItems<Any> = { (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
        return (collect as (Composer, Int) -> LazyPagingItems<Any>).invoke(composer, 0)
    }
}

/** c() = itemCount. */
fun LazyPagingItems<*>.c(): Int = itemCount

/** d() = loadState. */
fun LazyPagingItems<*>.d(): CombinedLoadStates = loadState

/** d = the loaded items as state (d.value = itemSnapshotList). */
val <T : Any> LazyPagingItems<T>.d: State<ItemSnapshotList<T>>
    get() = object : State<ItemSnapshotList<T>> { override val value get() = itemSnapshotList }

/** a = refresh's load state. */
val CombinedLoadStates.a: LoadState get() = refresh

/** e() = refresh() (the webinar list's reload effect, app/webinar/ui/ReloadLambda.kt). */
fun LazyPagingItems<*>.e() = refresh()
