/*
 * Writes the chosen qualification into form state, then calls updateSubmitEnabled only after that
 * update has been applied.
 */
package app.assessment

import kotlinx.coroutines.flow.update

/** Updates uiState.qualification. */
class StringFieldUpdateLambda(
    private val viewModel: PlatformFormViewModel,
) {
    suspend operator fun invoke(value: String) {
        viewModel.uiState.update { it.copy(qualification = value) }
        viewModel.updateSubmitEnabled()
    }
}
