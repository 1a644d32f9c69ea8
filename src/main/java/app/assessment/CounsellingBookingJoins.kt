package app.assessment

import app.enrollment.BookCounsellingFlow
import app.enrollment.CounsellingUseCase
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.request.BookCounsellingRequest
import kotlinx.coroutines.flow.update

// The names EnrollCounsellingLambda (the counselling form's createOpportunity result) books the session with.

/** The form's state (guid, name, email) under the name the booking reads it by. */
typealias AssessmentUiState = PlatformFormUIState

/** Logs the booking's step (the status) with the slot's date and time: the enrolment's analytics event. */
fun CounsellingViewModel.updateDateAndTime(status: String, startTime: Long?, productNo: String, slug: String) =
    trackEnrollmentEvent(status, startTime, productNo, slug)

/** Books the slot (v1/counselling/bookSession): Loading, then the reply. */
fun CounsellingUseCase.bookCounsellingFlow(request: BookCounsellingRequest) = BookCounsellingFlow(this, request)()

/** The booking's reply: logged by status, then the form's callback (success: the form's entry is told; failure: the message). */
class BookCounsellingResultLambda(
    private val viewModel: CounsellingViewModel,
    private val startTime: Long?,
    private val productNo: String,
    private val slug: String,
    private val callback: CounsellingCallback,
    private val enrolment: ApiResult<*>,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success<*> -> {
                viewModel.updateDateAndTime("Success", startTime, productNo, slug)
                viewModel.uiStateFlow.update { it.copy(isLoading = false, isButtonEnabled = true) }
                callback(true, (enrolment as? ApiResult.Success<*>)?.data, null)
            }
            is ApiResult.Failure -> {
                viewModel.updateDateAndTime("Failed", startTime, productNo, slug)
                viewModel.uiStateFlow.update { it.copy(isLoading = false, isButtonEnabled = true) }
                viewModel.pendingAction.value = result.message
                callback(false, null, result.message)
            }
            else -> Unit
        }
    }
}

/** The user's record again (v1/user/{guid}), as BookingEventCollector refetches it after a booking. */
fun app.enrollment.UserFlowProvider2.fetchByGuid(guid: String) = observeUser(guid)

/** The same refetch, under the name the lead form's success callbacks (SuccessNavLambda, ResumeSuccessNavLambda) call it by. */
fun app.enrollment.UserFlowProvider2.observeServiceResult(resumeFileUseCaseConstant: String) = observeUser(resumeFileUseCaseConstant)
