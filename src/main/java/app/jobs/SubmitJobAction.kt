/*
 * Handles each state of a draft request. Loading sets the draft-loading flag. Failure reports the
 * message to the handler and then clears the flag. Success stores the draft response and clears
 * the flag, then fetches the draft by id on the IO dispatcher and passes it to the handler.
 */
package app.jobs

import app.content.remote.JobDraftAtQuery
import app.content.remote.JobRepository
import app.jobs.DraftResultHandler as OtpResultHandler
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitJobAction(private val viewModel: JobDetailViewModel, private val handler: OtpResultHandler) : suspend (ApiResult<*>) -> Unit {
  override suspend fun invoke(result: ApiResult<*>) {
            var uiState: JobDetailUiState
            var copy :JobDetailUiState
            when (result) {
              is Success<*> -> {
                // On success the data must be a DataResponse that wraps a JobDraftResponse, or
                // these casts throw.
                val dataResponse = result.data as DataResponse<*>
                val draftResponse = dataResponse.data as JobDraftResponse
                // The update repeats until no other write slips in between the read and the
                // compare-and-set, so no concurrent change is lost.
                do {
                  uiState = viewModel.state.value
                   copy = uiState.copy(isDraftLoading = false, draftData = draftResponse)
                } while (!viewModel.state.compareAndSet(uiState, copy))
                // A draft with no id is queried with -1.
                val draft = withContext(Dispatchers.IO) { JobDraftAtQuery(viewModel.careerProRepository as JobRepository, draftResponse.id ?: -1)() }
                handler(true, draft, null)
              }

              is Failure -> {
                // The handler hears of the failure before the loading flag is cleared.
                handler(false, null, result.message)
                do {
                  uiState = viewModel.state.value
                  copy = uiState.copy(isDraftLoading = false)
                } while (!viewModel.state.compareAndSet(uiState, copy))
              }

              is Loading -> {
                // Only the loading flag is set here, and the rest of the state is kept.
                do {
                  uiState = viewModel.state.value
                  copy = uiState.copy(isDraftLoading = true)
                } while (!viewModel.state.compareAndSet(uiState, copy))
              }
            }
  }
}
