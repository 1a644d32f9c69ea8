/*
 * Replaces the subtitle in the academic view model's UI state with the given value.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class CourseSubtitleUpdater(
    private val viewModel: AcademicViewModel
) {

    suspend fun update(subtitle: String) {
        viewModel.uiState.update { it.copy(subtitle = subtitle) }
    }
}
