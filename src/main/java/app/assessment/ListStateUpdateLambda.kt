package app.assessment

/** Updates the city list state. */
class ListStateUpdateLambda(
    private val viewModel: AssessmentViewModel,
) {
    suspend operator fun invoke(items: List<Any?>) {
        // Replaces the whole list; an empty list leaves no cities to show.
        viewModel.cityList.value = items
    }
}
