/*
 * Handles the result of a resume-builder enrollment request. It records a "Submitted" or "Failed"
 * action through saveField, reports to the caller's onResult callback, and keeps uiState's loading
 * and button flags in step. A success whose status is not 202 also parses the raw response body as
 * JSON and stores the enrollment response in uiState. Loading disables the button. Failure
 * re-enables it and puts the error message into pendingAction.
 */
package app.assessment

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.ResumeBuilderEnrollmentResponse
import kotlinx.coroutines.flow.update
import okhttp3.ResponseBody

class EnrollResumeBuilderLambda(
    private val viewModel: PlatformFormViewModel,
    private val quizId: String,
    private val onResult: (Boolean, Int?) -> Unit
) : suspend (ApiResult) -> Unit {

    override suspend fun invoke(result: ApiResult) {
        when (result) {
            is Success<*> -> {
                val response = result.statusCode
                val headerCode = result.statusCode

                // Only a status of exactly 202 takes the else branch. For example, 200 or a null
                // status records Submitted and parses the body, while 202 records Failed.
                if (headerCode == null || headerCode != 202) {
                    saveField(viewModel = viewModel, actionName = "Submitted", quizId = quizId)
                    // The callback runs before the body is parsed, so the caller sees the outcome
                    // even if parsing fails below.
                    onResult(true, response)
                    try {
                        // The TypeToken keeps the generic
                        // DataResponse<ResumeBuilderEnrollmentResponse> type for Gson. A plain
                        // class literal would lose it.
                        val type = object : TypeToken<DataResponse<ResumeBuilderEnrollmentResponse>>() {}.type
                        val parsed: DataResponse<ResumeBuilderEnrollmentResponse> = Gson().fromJson(
                            (result.data as ResponseBody).string(), type)

                        viewModel.uiState.update {
                            it.copy(
                                isLoading = false,
                                counsellingEnrollmentResponse = parsed.data,
                            )
                        }
                    } catch (e: IllegalStateException) {
                        viewModel.uiState.update {
                            it.copy(isLoading = false)
                        }
                    }
                } else {
                    saveField(viewModel = viewModel, actionName = "Failed", quizId = quizId)
                    onResult(true, response)
                }
            }

            is Failure -> {
                saveField(viewModel = viewModel, actionName = "Failed", quizId = quizId)
                viewModel.uiState.update {
                    it.copy(isLoading = false, isButtonEnabled = true)
                }
                // The failure message goes to pendingAction, and the callback gets false with no
                // status code.
                viewModel.pendingAction.value = result.message
                onResult(false, null)
            }

            is Loading -> {
                viewModel.uiState.update {
                    it.copy(isLoading = true, isButtonEnabled = false)
                }
            }
        }
    }

}
