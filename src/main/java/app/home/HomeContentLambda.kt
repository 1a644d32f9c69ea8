/*
 * Builds the home content below the scaffold's top padding: a two-row horizontal grid filled from
 * CategoriesViewModel, then a paged vertical list with an error overlay on top. The paging items
 * collected from data.pagingFlow drive both the list and whether the grid is shown, since the grid
 * is left out while the paging refresh is loading. headerHeight sizes the grid, and errorText,
 * which is also passed to the list item builder, decides whether the error dialog covers the list.
 * The dialog's retry button re-requests failed pages.
 */
package app.home

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.counselling.ui.ErrorDialog
import app.theme.dimens

/**
 * The operator invoke lets an instance be called like a content lambda that takes the scaffold's
 * PaddingValues.
 */
class HomeContentLambda(val data: CategoriesViewModel, val headerHeight: MutableState<Dp>, val errorText: MutableState<String?>, val navController: NavController)
{
 @OptIn(ExperimentalComposeUiApi::class)
 @Composable operator fun invoke(paddingValues: PaddingValues) {
 Column(modifier = Modifier.background(Color.White).padding(top = paddingValues.calculateTopPadding()).semantics { testTagsAsResourceId = true }) {
     val pagingItems = data.pagingFlow.collectAsLazyPagingItems()
     // an empty paging list gets its own state so the scroll position is not lost while reloading
     val listState = if (pagingItems.itemCount == 0) {
         remember(pagingItems) { LazyListState(0, 0) }
     } else {
         rememberLazyListState()
     }
     // During a refresh load the grid is removed entirely and comes back once the refresh is no
     // longer Loading, whether it ended in data or an error.
     if (pagingItems.loadState.refresh !is LoadState.Loading) {
         // Height is twice headerHeight plus one medium spacing, so a 100dp header with a 16dp
         // medium gives 216dp.
         LazyHorizontalStaggeredGrid(
             rows = StaggeredGridCells.Fixed(2),
             contentPadding = PaddingValues(dimens().medium),
             verticalArrangement = Arrangement.spacedBy(dimens().small),
             horizontalItemSpacing = dimens().small,
             modifier = Modifier.fillMaxWidth()
                 .height(headerHeight.value * 2 + dimens().medium)
                 .semantics { testTagsAsResourceId = true }
         ) {
             homeGridItems(data, headerHeight)
         }
     }
     Box {
         LazyColumn(
             contentPadding = PaddingValues(start = dimens().large, end = dimens().large, bottom = dimens().large),
             verticalArrangement = Arrangement.spacedBy(dimens().medium),
             modifier = Modifier.semantics { testTagsAsResourceId = true },
             state = listState
         ) {
             homeListItems(pagingItems, errorText, navController)
         }
                     // The white overlay fills the Box over the list. The list stays composed and
                     // keeps its scroll state, but it is hidden while a message is set.
                     if (errorText.value != null) {
                         Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
                             ErrorDialog(
                                 errorMsg = errorText.value
                                         ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                                 Modifier
                                     .fillMaxWidth()
                                     .padding(top = 120.dp)
                             ) {
                                 // Retry asks the paging items to reload whichever load failed.
                                 // errorText is not cleared here.
                                 pagingItems.retry()
                             }
                         }

                     }
     }
 }
 }
}
