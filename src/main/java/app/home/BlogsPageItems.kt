package app.home

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.components.SelectableChip
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/*
 * The blogs page's rows (HomeContentLambda): the category chips of its header grid and the paged
 * blogs below them.
 */

/**
 * One chip for each blog category of the view model's state, [headerHeight] high; a tap chooses
 * or drops the category (CategorySelected2 / CategoryUnSelected2), which pages the blogs anew.
 */
fun LazyStaggeredGridScope.homeGridItems(data: CategoriesViewModel, headerHeight: MutableState<Dp>) {
    val categories = (data.state.value as BlogUIState).categories
    items(categories.size) { index ->
        val category = categories[index]
        val state = data.state.collectAsState().value as BlogUIState
        val chosen = category in state.selectedCategories
        SelectableChip(
            text = category.title,
            selected = chosen,
            modifier = Modifier.height(headerHeight.value),
            onClick = { data.handleEvent(if (chosen) CategoryUnSelected2(category) else CategorySelected2(category)) },
        )
    }
}

/**
 * The paged blogs, a card each (BlogDetailContent), with a progress row while the first or a next
 * page loads. [errorText] holds the first page's failure while it stands, and null otherwise.
 */
fun LazyListScope.homeListItems(pagingItems: LazyPagingItems<Any>, errorText: MutableState<String?>, navController: NavController) {
    val refresh = pagingItems.loadState.refresh
    item {
        LaunchedEffect(refresh) { errorText.value = (refresh as? LoadState.Error)?.error?.message }
    }
    if (refresh is LoadState.Loading) item(content = ListPlaceholders.refreshItem)
    items(pagingItems.itemCount) { index ->
        (pagingItems[index] as? HomeScreenResponse.BlogModel)?.let { BlogDetailContent(navController, it) }
    }
    if (pagingItems.loadState.append is LoadState.Loading) item(content = ListPlaceholders.appendItem)
}
