/*
 * Builds the jobs screen body: a horizontally scrolling category grid on top, a paged job list
 * below, and overlays for empty results, errors, pull-to-refresh and loading. The category count
 * and the refreshing and loading flags come from viewModel.uiState, while the list content and the
 * empty check come from pagingItems. Inside the root Box, later children draw over earlier ones,
 * so the refresh indicator sits over the content and the loading layer covers everything.
 * errorMessage is shared with JobListItems, and a non-null value covers the list area with an
 * error view whose retry goes through RetryAction.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.categories.JobCategoriesContent
import app.common.ErrorView
import app.empty.NoJobsView
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.lists.JobListItems
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

/**
 * Every state object is passed in by the caller, so scroll positions, card height and the error
 * message live outside this class; the opt-ins cover the material pull-refresh API and
 * testTagsAsResourceId.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
class JobListContent(
    val pullRefreshState: PullRefreshState,
    val viewModel: JobsViewModel,
    val gridState: LazyStaggeredGridState,
    val cardHeight: MutableState<Dp>,
    val screenName: String,
    val listState: LazyListState,
    val pagingItems: LazyPagingItems<LearnerJobResponse.Item>,
    val errorMessage: MutableState<String?>,
    val navController: NavHostController,
    val fallbackText: String
) {

    /**
     * Only the top inset of paddingValues is applied; its bottom, start and end values are not
     * used here.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // A string looked up by its raw numeric resource id and passed as the last argument to
        // JobCategoriesContent.
        val title = stringResource(2132017291)

        // The root Box carries the pull-refresh modifier, so a downward drag over either the grid
        // or the list feeds pullRefreshState.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .pullRefresh(pullRefreshState)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
            ) {
                // Two rows when there are more than three categories
                val rows = StaggeredGridCells.Fixed(
                    if (viewModel.uiState.collectAsState().value.categories.size > 3) 2 else 1
                )
                // The same large spacing pads all four sides of the grid.
                val gridPadding = SdkUtils.getAdaptiveLayoutSpec().large
                val contentPadding = PaddingValues(gridPadding)
                val verticalArrangement = Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec().medium)
                val itemSpacing = SdkUtils.getAdaptiveLayoutSpec().medium
                // Read from the same state as the row count above; the grid height below uses the
                // same threshold of 3, so both must change together or the rows will not fit.
                val categoryCount = viewModel.uiState.collectAsState().value.categories.size

                // The height is one or two card heights plus the large spacing. With cardHeight
                // 120dp and 5 categories it is 240dp plus large; with 3 categories it is 120dp
                // plus large. Because cardHeight is a MutableState, a change to its value
                // recomposes this with the new height.
                LazyHorizontalStaggeredGrid(
                    rows = rows,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            (if (categoryCount > 3) cardHeight.value * 2 else cardHeight.value) +
                                SdkUtils.getAdaptiveLayoutSpec().large
                        )
                        .semantics { testTagsAsResourceId = true },
                    state = gridState,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                    horizontalItemSpacing = itemSpacing,
                    content = JobCategoriesContent(viewModel, cardHeight, screenName, title)
                )

                // Lets the empty view and the error layer stack on top of the job list in the
                // space below the grid.
                Box {
                    val startPadding = SdkUtils.getAdaptiveLayoutSpec().large
                    val endPadding = SdkUtils.getAdaptiveLayoutSpec().large
                    val bottomPadding = SdkUtils.getAdaptiveLayoutSpec().large

                    // Top padding is 0dp so the list starts right under the grid, whose content
                    // padding already leaves space at its bottom.
                    LazyColumn(
                        modifier = Modifier.semantics { testTagsAsResourceId = true },
                        state = listState,
                        contentPadding = PaddingValues(
                            start = startPadding,
                            top = 0.dp,
                            end = endPadding,
                            bottom = bottomPadding
                        ),
                        verticalArrangement = Arrangement.spacedBy(SdkUtils.getAdaptiveLayoutSpec().xxLarge),
                        content = JobListItems(pagingItems, navController, fallbackText, viewModel, errorMessage, 7)
                    )

                    // The empty view appears only when the refresh load is not in progress, so an
                    // empty list during a load does not flash it. After a failed refresh with no
                    // items it still shows, but it sits under the error layer if errorMessage is
                    // set.
                    if (pagingItems.itemCount == 0 && pagingItems.loadState.refresh !is LoadState.Loading) {
                        NoJobsView()
                    }

                    // A non-null errorMessage hides the list area behind a full-size white Box.
                    if (errorMessage.value != null) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.White)
                        ) {
                            // If the value reads null, ErrorView gets the fixed wording instead;
                            // retry is handled by a RetryAction built from viewModel and
                            // pagingItems.
                            ErrorView(
                                message = errorMessage.value
                                    ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 120.dp),
                                onRetry = RetryAction(viewModel, pagingItems, 1)
                            )
                        }
                    }
                }
            }

            // Placed after the Column, so it draws above the grid at the top centre; it shows as
            // refreshing while uiState reports isRefreshing.
            PullRefreshIndicator(
                refreshing = viewModel.uiState.collectAsState().value.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )

            // Consumes clicks while loading
            if (viewModel.uiState.collectAsState().value.isLoading) {
                // Declared last in the root Box, so it lies over the grid, the list and the
                // indicator. The clickable has no indication and an empty onClick, so it takes
                // taps without a ripple and nothing beneath reacts to them while isLoading is
                // true. The interaction source is remembered so it survives recomposition.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        )
                )
            }
        }
    }
}
