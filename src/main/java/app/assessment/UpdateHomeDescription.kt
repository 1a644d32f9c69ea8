/*
 * Writes the value to the counselling state's twelfth field, then recomputes submit enablement so
 * the check sees the new value.
 */
package app.assessment

import kotlinx.coroutines.flow.update

class UpdateHomeDescription constructor(private val viewModel: CounsellingViewModel) {
    suspend operator fun invoke(value: String) {
        viewModel.uiState.update { it.copy(twelfth = value) }
        CounsellingViewModel.Companion.updateSubmitEnabled(viewModel)
    }
}
