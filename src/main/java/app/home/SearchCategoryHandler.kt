/*
 * Acts as a one-argument callback on a CourseSearchViewModel in one of two ways set by its
 * variant. Variant 0 sends the argument as new search text, and any other variant reselects the
 * popular category.
 */
package app.home

class SearchCategoryHandler(
    private val viewModel: CourseSearchViewModel,
    private val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // A null or non-String value makes this cast throw.
                viewModel.handleEvent(SearchTextChanged(value as String))
            }
            else -> {
                val throwable = value as Throwable?
                // Reselects the popular category, if it is among the loaded ones, and marks a refresh
                val entity = viewModel.filteredState.value.categories.firstOrNull { it.slug == viewModel.filteredState.value.popularCategorySlug }
                // With no matching slug, nothing is sent and refreshing keeps its current value.
                if (entity != null) {
                    viewModel.handleEvent(CategorySelected(entity))
                    viewModel.refreshing.value = true
                }
            }
        }
    }
}
