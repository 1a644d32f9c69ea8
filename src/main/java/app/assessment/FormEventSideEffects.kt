/*
 * Maps each ApiResult of the form submission onto CounsellingViewModel's _uiState and the caller's
 * onLoadingChanged callback. Loading shows progress and disables the button. Success reports true
 * with the event's sessionId. Failure re-enables the button, stores the message in pendingAction
 * and reports false. Both outcomes launch AssessmentSubmitAnalyticsLambda on BackGroundScope with
 * Dispatchers.IO, using the constructor's guid and sessionId and the status "Submitted" or
 * "Failed".
 */
package app.assessment

import app.network.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Side effects for the platform form submission.
 * - Handles loading, success, and failure UI updates
 * - Logs the submission status to analytics
 */
class FormEventSideEffects(
    private val onLoadingChanged: (Boolean, String?) -> Unit,
    private val viewModel: CounsellingViewModel,
    private val guid: String,
    private val sessionId: String
) {
    suspend operator fun  invoke(event: ApiResult<*>) = with(viewModel) {
        when (event) {
            // When Api Returns Success
            is ApiResult.Success -> {
                // The callback gets the session id from the event, not the constructor's
                // sessionId. It runs before isLoading is cleared, so the caller still sees
                // isLoading true at that moment.
                onLoadingChanged(true, event.sessionId)
                // Update UI State
                _uiState.update { it.copy(isLoading = false) }
                // Logging Analytics
                BackGroundScope.launch(Dispatchers.IO) {
                    AssessmentSubmitAnalyticsLambda(
                        viewModel = viewModel,
                        guid = guid,
                        sessionId = sessionId,
                        status = "Submitted"
                    )
                }
            }
            // When Api Returns Failure
            is ApiResult.Failure -> {
                // Loading disabled the button, so failure turns it back on to allow another
                // submit.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isButtonEnabled = true
                    )
                }
                // The failure message is set before the callback reports false and before
                // analytics is launched.
                pendingAction.value = event.message
                onLoadingChanged(false, null)
                // Logging Analytics
                BackGroundScope.launch(Dispatchers.IO) {
                    AssessmentSubmitAnalyticsLambda(
                        viewModel = viewModel,
                        guid = guid,
                        sessionId = sessionId,
                        status = "Failed"
                    )
                }
            }
            // When Api Returns Loading
            is ApiResult.Loading -> {
                _uiState.update {
                    it.copy(
                        isLoading = true,
                        isButtonEnabled = false
                    )
                }
            }
        }
    }
}
