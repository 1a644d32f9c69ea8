package app.home

/**
 * Only courseSections is replaced; every other SearchUiState field keeps the value read just
 * before.
 */
class CourseListUpdater(val viewModel: CourseSearchViewModel) : suspend (List<Any?>) -> Unit
    {
    override suspend fun invoke(courseSections: List<Any?>) {
        var value: SearchUiState

         val searchUiState = viewModel.filteredState


        // Retries until the new course list is stored without a concurrent change in between.
        do {
            value = searchUiState.value
        } while (!searchUiState.compareAndSet(value, value.copy(courseSections = courseSections)))
    }
}
