/*
 * Builds the job search screen as a pull-to-refresh box holding a search field above a lazily
 * paged list, then draws on top of it an empty state, a full-screen error view and the refresh
 * indicator. Search text is read from viewModel.uiState and each change goes to
 * viewModel.onSearchQueryChange. The list rows come from RecommendedJobsMainContent. Children of a
 * Box are drawn in order, so each later block covers the ones before it.
 */
package app.jobs

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.counselling.ui.EmptyStateContent
import app.counselling.ui.ErrorView
import app.ui.SearchField
import app.ui.dimensions

/**
 * The caller owns the hoisted pull-refresh, list-scroll and error states, so refreshes, scroll
 * position and the error overlay all follow what the caller sets in them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CareerProScreenContent(
    paddingValues: PaddingValues,
    pullRefreshState: PullRefreshState,
    lazyPagingItems: LazyPagingItems<JobCollectionItem>,
    saveJobError: MutableState<String?>,
    viewModel: JobSearchViewModel,
    lazyListState: LazyListState,
    uiState: JobSearchUiState,
    onEvent: (JobsEvent) -> Unit,
    label: String,
    context: Context,
) {

    // The pull gesture is attached to the outer box, so it is detected over the whole screen,
    // including any overlay drawn inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
    ) {

        // Only the top inset from paddingValues is applied, and the bottom inset is left to the
        // list's own content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(top = paddingValues.calculateTopPadding()),
        ) {
            // collectAsState recomposes this block when the view model's state changes, so the
            // field always shows the stored query.
            val searchQuery = viewModel.uiState.collectAsState().value.searchQuery

            SearchField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensions().topPadding,
                        bottom = dimensions().bottomPadding,
                        start = dimensions().horizontalPadding,
                        end = dimensions().horizontalPadding,
                    )
                    .semantics { },
                query = searchQuery,
                onQueryChange = {
                    viewModel.onSearchQueryChange(it)
                },
            )
            // The list takes whatever height is left under the search field, and the caller's
            // lazyListState keeps its scroll position.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = dimensions().horizontalPadding)
                    .fillMaxSize(),
                state = lazyListState,
            ) {
                RecommendedJobsMainContent(
                    lazyPagingItems = lazyPagingItems,
                    viewModel = viewModel,
                    uiState = uiState,
                    onEvent = onEvent,
                    label = label,
                    saveJobError = saveJobError,
                )
            }
        }

        // The empty state appears only when there are no items and neither the first load nor the
        // next-page load is running. For example, an item count of 0 with refresh Loading shows
        // nothing, and the same count once refresh is NotLoading shows the empty state.
        if (lazyPagingItems.itemCount == 0 && lazyPagingItems.loadState.append !is LoadState.Loading && lazyPagingItems.loadState.refresh !is LoadState.Loading
        ) {
            EmptyStateContent()
        }

        // A non-null save error covers the list and the empty state with a white full-screen box
        // until the caller sets saveJobError back to null.
        saveJobError.value?.let {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
            ) {
                // Retry passes the context and the paged items to retryLoading.
                ErrorView(
                    message = saveJobError.value ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    onRetry = {
                        retryLoading(context, lazyPagingItems)
                    }
                )
            }
        }

        // The indicator is drawn last so it stays visible above the overlays, and it spins while
        // isRefreshLoading is true.
        PullRefreshIndicator(
            refreshing = viewModel.uiState.collectAsState().value.isRefreshLoading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
