/*
 * Handles each state of a draft save request on ExperienceEditViewModel. Loading turns on
 * isDraftLoading. Success stores the returned id and step, then reports success; failure reports
 * the message. Both clear loading and then call submitProfile with "Draft".
 */
package app.jobapply

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.screens.ResumeEvent
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobApplyResponse
import kotlinx.coroutines.flow.update

suspend fun ExperienceEditViewModel.submitDraftResult(
    event: ResumeEvent,
    result: ApiResult<*>
) {
    // The event must be a DraftClickedEvent, or the casts below throw ClassCastException.
    when (val result = result) {
        is Success<*> -> {
            // A missing response id is stored as 0, along with the event's flowCount.
            careerProRepository
                .saveJobDraft(
                    id = (result as Success<DataResponse<JobApplyResponse>>)
                        .data?.data?.id ?: 0,
                    at = (event as DraftClickedEvent).flowCount,
                )
            mutableUiState.update {
                it.copy(isDraftLoading = false)
            }
            (event as DraftClickedEvent).callback.onResult(true, null)
            submitProfile(
                event.jobName ?: "",
                event.jobId ?: "",
                "Draft"
            )
        }

        is Failure -> {
            mutableUiState.update {
                it.copy(isDraftLoading = false)
            }
            (event as DraftClickedEvent).callback.onResult(false, result.message)
            submitProfile(
                event.jobName ?: "",
                event.jobId ?: "",
                "Draft"
            )
        }

        is Loading -> {
            mutableUiState.update {
                it.copy(isDraftLoading = true)
            }
        }
    }
}
