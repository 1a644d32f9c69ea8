/*
 * Applies one learner-jobs ApiResult to the AppliedJobsUIState flow held by JobsViewModel. Each
 * branch reads the current state, builds a changed copy and calls compareAndSet, looping until no
 * other writer has replaced the state in between, so concurrent updates are not lost. Success
 * fills the submitted and All lists and clears loading and error. Failure stops loading and stores
 * a message, and Loading only raises the flag.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun Root(value: ApiResult<DataResponse<LearnerJobResponse>>, viewModel: JobsViewModel) {
    val uiStateFlow: MutableStateFlow<AppliedJobsUIState> =
        viewModel.uiState
    when (value) {
        is Success -> {
            // The copy is rebuilt inside the loop from the freshest value, so a retry after a
            // failed compareAndSet never writes stale fields back.
            while (true) {
                val previous: AppliedJobsUIState = uiStateFlow.value
                val s: DataResponse<LearnerJobResponse> = value.data
                // Built apart from newItems, so the two lists never share MutableState instances.
                // In both lists isSelected and isLoading start as false whatever the response held.
                val items: List<LearnerJobResponse.Item> = s.data.items.map {
                    it.copy(
                        isSelected = mutableStateOf(false),
                        isLoading = mutableStateOf(false)
                    )
                }
                // Draft items are reused as they are, keeping their own isSelected and isLoading
                // states, while the fetched items get fresh ones.
                val oldItems: Collection<LearnerJobResponse.Item> = previous.draftJobItems
                val newItems: List<LearnerJobResponse.Item> = value.data.data.items.map {
                    it.copy(
                        isSelected = mutableStateOf(false),
                        isLoading = mutableStateOf(false)
                    )
                }
                // selectedIds (the All chip's list) becomes the previous draftJobItems followed by
                // this page. For example, 3 draft items plus 2 fetched gives 5, while
                // submittedJobItems holds only the 2 fetched.
                if (uiStateFlow.compareAndSet(
                        previous, previous.copy(
                            selectedIds = oldItems + newItems,
                            submittedJobItems = items,
                            isSubmittedJobsLoading = false,
                            submittedJobErrorMessage = null
                        )
                    )
                ) break
            }
        }

        is Failure -> {
            while (true) {
                val previous: AppliedJobsUIState = uiStateFlow.value
                // A null failure message falls back to the fixed support text, so this branch
                // never stores a null error.
                val s: String = value.message
                    ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                if (uiStateFlow.compareAndSet(
                        previous, previous.copy(
                            isSubmittedJobsLoading = false,
                            submittedJobErrorMessage = s
                        )
                    )
                ) break
            }
        }

        is Loading -> {
            // Only the flag changes; any pending message stays.
            while (true) {
                val previous: AppliedJobsUIState = uiStateFlow.value
                if (uiStateFlow.compareAndSet(
                        previous, previous.copy(
                            isSubmittedJobsLoading = true
                        )
                    )
                ) break
            }
        }
    }
}
