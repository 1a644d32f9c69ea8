/*
 * Handles one result of a counselling enrollment call inside a coroutine. A success response is
 * parsed and used to start a booking flow. A failure clears the loading state and reports a
 * message. Loading marks the screen busy. The booking flow is collected in the view model's scope,
 * so its outcome reaches BookCounsellingResultLambda after this invoke has returned, and that
 * lambda also receives the original enrollment result.
 */
package app.assessment

import okhttp3.ResponseBody
import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorreren.usermanagement.data.model.request.BookCounsellingRequest
import com.dorreren.usermanagement.data.model.response.CounsellingEnrollmentResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class EnrollCounsellingLambda(private val viewModel: CounsellingViewModel, private val courseId: Long?, private val source: String, private val sessionTitle: String, private val callback: CounsellingCallback, private val uiState: AssessmentUiState, private val endTime: Long?, private val studentName: String, private val courseName: String, private val isGroupSession: Boolean, private val timeSlot: String, private val comments: String?) {
    suspend operator fun invoke(result: ApiResult<ResponseBody>) {
        when (result) {
            is ApiResult.Success -> {
                val code = result.code
                // A 202 success skips parsing and booking: the date and time are marked "Failed",
                // and the callback gets true, no data and the code 202.
                if (code == 202) {
                    viewModel.updateDateAndTime("Failed", courseId, source, sessionTitle)
                    callback.invoke(true, null, result.code)
                    return
                } else
                try {
                    // Parse the enrollment response, then book the slot with its opportunity id
                    val dataResponse: DataResponse<CounsellingEnrollmentResponse> =
                        Gson().fromJson(
                            result.data.string(),
                            object : TypeToken<DataResponse<CounsellingEnrollmentResponse>>() {}.type
                        )

                    val enrollData = dataResponse.data

                    // The request combines identity fields from uiState with the constructor
                    // values. A null courseId or endTime is sent as 0L, and the time zone is
                    // always "Asia/Kolkata".
                    viewModel.assessmentUseCase.bookCounsellingFlow(
                        BookCounsellingRequest(
                            uiState.guid,
                            studentName,
                            uiState.email,
                            courseName,
                            isGroupSession,
                            uiState.name,
                            enrollData.opportunityId,
                            timeSlot,
                            sessionTitle,
                            courseId ?: 0L,
                            endTime ?: 0L,
                            "Asia/Kolkata",
                            comments
                        )
                    ).onEach(BookCounsellingResultLambda(viewModel, courseId, source, sessionTitle, callback, result))
                        .launchIn(viewModel.viewModelScope)
                } catch (e: IllegalStateException) {
                    // Only IllegalStateException is caught here, and it clears loading and
                    // re-enables the button without calling the callback; other exceptions
                    // propagate to the caller.
                    viewModel.uiStateFlow.update { state ->
                        state.copy(isLoading = false, isButtonEnabled = true)
                    }
                }
                // Returning here keeps the success path away from the loading update at the end.
                return
            }

            is ApiResult.Failure -> {
                viewModel.uiStateFlow.update { state ->
                    state.copy(isLoading = false, isButtonEnabled = true)
                }
                // The message is chosen in order: code 403 gives the session-limit text; otherwise
                // a message that trims to "HTTP 504" gives the support text; any other message is
                // passed through as is, null included.
                val noInternet = when (result.code) {
                    403 -> "You've exceeded the permissible number of sessions."
                    else -> when (result.message?.trim()) {
                        "HTTP 504" -> "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                        else -> result.message
                    }
                }
                // The chosen text is published through pendingAction before the callback is told
                // false, with no data and no code.
                viewModel.pendingAction.value = noInternet
                callback.invoke(false, null, null)
                return
            }

            is ApiResult.Loading -> {}
        }
        // Only the Loading case reaches this point, because the other branches return first; it
        // shows progress and disables the button.
        viewModel.uiStateFlow.update {
            it.copy(isLoading = true, isButtonEnabled = false)
        }
        return
    }
}
