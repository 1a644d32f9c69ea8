package app.jobapply

import app.content.remote.JobRepository
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.repository.BaseRepository
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The questions step's submit click, under the name its view model takes it by. */
typealias SubmitQuestions = SubmitClicked2

/** The application being filled in, read by the submit task. */
val SubmitClicked2.submitObject get() = jobApplySubmitObject

/** The application being filled in, read by the draft task. */
val DraftClicked.submitObject get() = jobApplySubmitObject

/** Asks the questions step to load the saved draft of application [applicationId] for [jobFlow]. */
data class LoadRequested(val jobFlow: JobDetailResponseModel.JobFlow?, val applicationId: String?) : BaseRepository()

/** Shows [message] on the questions step (a failed load). */
data class SetMessage(val message: String?) : BaseRepository()

/** Analytics of a submit outcome ([status]) for a job, off the view model's scope. */
class ResetEvent(
    private val viewModel: JobApplyViewModel2,
    private val jobName: String,
    private val jobId: String,
    private val status: String,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SaveExperienceDetails(viewModel, jobName, jobId, status).save()
    }
}

/** Loads the draft (api/learner/job/draft/{id}) and sets the step up from it; a failure becomes the step's message. */
class LoadRequestedTask(
    private val event: LoadRequested,
    private val continuation: Any?,
    private val viewModel: JobApplyViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.careerProRepository as JobRepository
        when (val result = repository.execute { repository.apiService.getJobDraft(event.applicationId.orEmpty()) }) {
            is Success -> viewModel.onEvent(SetJobFlow2(event.jobFlow, (result.data as DataResponse<*>).data as JobDraftResponse?))
            is Failure -> viewModel.onEvent(SetMessage(result.message))
            else -> Unit
        }
    }
}

/** Sends the application with the answers (status = the step), results to SubmitResultCollector. */
class SubmitQuestionsTask(
    private val event: SubmitClicked2,
    private val continuation: Any?,
    private val viewModel: JobApplyViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ExperienceDraftLoader(viewModel, event).load()
    }
}

/** Saves the application with the answers as a draft at step flowCount and reports to the event's handler. */
class DraftClickedTask(
    private val event: DraftClicked,
    private val continuation: Any?,
    private val viewModel: JobApplyViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.navigator.loadDraft(
            viewModel.careerProRepository.refreshJobs(), event.jobId, true, event.flowCount, event.flowCount, event.jobApplySubmitObject,
        )
        flow.collect { result ->
            when (result) {
                is Loading -> viewModel.uiState.update { it.copy(isDraftLoading = true) }
                is Success -> { viewModel.uiState.update { it.copy(isDraftLoading = false) }; event.callback.invoke(true, null) }
                is Failure -> { viewModel.uiState.update { it.copy(isDraftLoading = false) }; event.callback.invoke(false, result.message) }
            }
        }
    }
}
