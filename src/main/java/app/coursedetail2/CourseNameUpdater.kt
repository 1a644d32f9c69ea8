/*
 * Writes the given name into fullName of the academic UI state, then clears errors.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class CourseNameUpdater(
    private val viewModel: AcademicViewModel
) {

    suspend fun update(name: String) {
        viewModel.uiState.update { it.copy(fullName = name) }
        viewModel.clearErrors()
    }
}
