package app.webinar.ui

/**
 * Stores each received list in the city list state.
 */
class WebinarListCollector(
    val setWebinarList: RegistrationViewModel
) {
    /**
     * Each emission replaces the whole cityListState value, and an empty list clears it.
     */
    suspend operator fun invoke(
        value: List<*>
    ) {
        @Suppress("UNCHECKED_CAST")
        setWebinarList.cityListState.value = value as List<app.enrollment.AutocompleteResult>
    }
}
