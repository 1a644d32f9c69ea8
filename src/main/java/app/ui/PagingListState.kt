package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

/** The list state a paged list scrolls with (SearchScreen: `jobItems.rememberLazyListState()`). */
@Composable
fun <T : Any> LazyPagingItems<T>.rememberLazyListState(): LazyListState =
    androidx.compose.foundation.lazy.rememberLazyListState()
