/*
 * Runs only while the view model's refreshing flag is true, and reads the categories from its
 * filtered state, which must then be a SearchUiState or the cast throws.
 */
package app.home

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

// Scrolls the category grid to the category whose slug matches.
class CategoryScrollSuspendLambda(
    private val controller: CourseSearchViewModel,
    private val categoryState: LazyStaggeredGridState,
    private val slug: String,
) {
    suspend operator fun invoke() {
        if (controller.refreshing.value) {
            val searchState = (controller.filteredState
                .value) as SearchUiState
            val cats = searchState.categories
            val index = cats.indexOfFirst {
                it.slug == slug
            }
            // A miss (-1) and a match at index 0 both leave the grid where it is.
            if (index > 0) {
                categoryState.animateScrollToItem(index)
            }
        }
    }
}
