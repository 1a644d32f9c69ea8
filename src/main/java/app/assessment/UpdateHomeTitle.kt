/*
 * Writes the value to the counselling state's guid field without recomputing submit enablement.
 */
package app.assessment

import kotlinx.coroutines.flow.update

class UpdateHomeTitle constructor(private val viewModel: CounsellingViewModel) {
    suspend operator fun invoke(value: String) {
        viewModel.uiState.update { it.copy(guid = value) }
    }
}
