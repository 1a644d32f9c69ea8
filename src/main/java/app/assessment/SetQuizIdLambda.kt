/*
 * Stores the chosen quiz id in uiState, then calls updateSubmitEnabled so the submit state
 * reflects the new id.
 */
package app.assessment

import kotlinx.coroutines.flow.update

class SetQuizIdLambda(
    private val viewModel: PlatformFormViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(quiz: String) {
        viewModel.uiState.update { it.copy(quizId = quiz) }
        updateSubmitEnabled(viewModel = viewModel)
    }
}
