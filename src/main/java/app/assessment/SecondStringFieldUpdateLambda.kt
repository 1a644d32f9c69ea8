/*
 * Writes the chosen work experience into form state, then calls updateSubmitEnabled only after
 * that update has been applied.
 */
package app.assessment

import kotlinx.coroutines.flow.update

/** Updates uiState.workExperience. */
class SecondStringFieldUpdateLambda(
    private val viewModel: PlatformFormViewModel,
) {
    suspend operator fun invoke(value: String) {
        viewModel.uiState.update { it.copy(workExperience = value) }
        viewModel.updateSubmitEnabled()
    }
}
