package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.JobDetailModel
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Collector implementation to handle [ApiResult] states when loading job details.
 *
 * Responsibilities:
 * - Updates [JobsViewModel.uiState] based on loading, success, or failure.
 * - Sets the `isLoading` flag on the corresponding [LearnerJobResponse.Item].
 * - Tracks success via [handled] reference.
 */
internal class LoadingStateCollector(
    private val item: LearnerJobResponse.Item,
    private val viewModel: JobsViewModel,
    private val handled: Ref.BooleanRef
) : FlowCollector<ApiResult<*>> {

    /**
     * Handles emitted [ApiResult] values and reflects them in the ViewModel state.
     *
     * @param value The emitted result.
     */
    override suspend fun emit(value: ApiResult<*>) {
        // Loading, Success and Failure are each handled; the per-item isLoading flag and the
        // screen-wide isJobLoading are always changed together.
        when (value) {
            is Loading -> {
                item.isLoading.value = true
                viewModel.uiState.update {
                    // Clearing jobLoadingError here keeps a message from an earlier failure from
                    // showing during a retry.
                    it.copy(isJobLoading = true, jobLoadingError = null)
                }
            }

            is Success -> {
                item.isLoading.value = false
                viewModel.uiState.update {
                    // The payload is cast to JobDetailModel; any other payload type throws
                    // ClassCastException.
                    it.copy(
                        jobDetails = value.data as JobDetailModel,
                        isJobLoading = false
                    )
                }
                // handled holds the outcome of the last emission, so a later Failure resets it to
                // false.
                handled.element = true
            }

            is Failure -> {
                item.isLoading.value = false
                viewModel.uiState.update {
                    val cause = value.cause
                    // Only I/O failures show the result's own message; any other cause gets the
                    // fixed generic text.
                    val message = if (cause is IOException) {
                        value.message
                    } else {
                        "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                    }
                    it.copy(
                        isJobLoading = false,
                        jobLoadingError = message
                    )
                }
                handled.element = false
            }
        }
    }
}
