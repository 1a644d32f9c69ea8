package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

/**
 * Handles state updates for job onboarding in response to API results.
 *
 * Updates [BuildProfileViewModel.mutableState] based on the result of the API call.
 * Notifies the provided callback on success.
 *
 * @property viewModel BuildProfileViewModel instance containing the mutable job state.
 * @property onResult Callback invoked with `true` on success.
 */
internal class JobStateUpdater(
    private val viewModel: BuildProfileViewModel,
    private val onResult: (Boolean) -> Unit
) : suspend (ApiResult<*>) -> Unit {
    /**
     * Invoked with the API result of the job onboarding operation.
     *
     * @param result API result wrapped as [ApiResult].
     */
    override suspend operator fun invoke(result: ApiResult<*>) {
        // onResult is called only on Success and only with true; Failure and Loading never call
        // it.
        val state = viewModel.mutableState
        when (result) {
            is Success<*> -> {
                // errorMessage is left as it was, so a message from an earlier failure stays in
                // state.
                state.update { it.copy(isOnboardingCompleteLoading = false) }
                onResult(true)
            }

            is Failure -> {
                // The message is stored as given, and the in-progress flag is cleared in the same
                // update.
                state.update {
                    it.copy(
                        errorMessage = result.message,
                        isOnboardingCompleteLoading = false
                    )
                }
            }

            is Loading -> {
                state.update {
                    it.copy(isOnboardingCompleteLoading = true)
                }
            }
        }
    }
}
