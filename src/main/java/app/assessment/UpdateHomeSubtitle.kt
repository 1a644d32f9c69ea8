/*
 * Writes the value to the counselling state's tenth field, then recomputes submit enablement so
 * the check sees the new value.
 */
package app.assessment

import kotlinx.coroutines.flow.update

class UpdateHomeSubtitle constructor(private val viewModel: CounsellingViewModel) {
    suspend operator fun invoke(value: String) {
        viewModel.uiState.update { it.copy(tenth = value) }
        CounsellingViewModel.Companion.updateSubmitEnabled(viewModel)
    }
}
