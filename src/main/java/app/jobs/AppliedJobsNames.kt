package app.jobs

import androidx.lifecycle.viewModelScope
import app.counselling.ui.CounsellingComposablesKt
import app.enrollment.CareerProFlow
import app.enrollment.CareerProGateway
import app.enrollment.CareerProRepositoryHolder
import app.enrollment.CareerProUseCase
import app.enrollment.FetchPagedEmitter
import app.enrollment.WebinarRepositoryFlow
import app.flow.emit.EmitterFlow
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobApplicationStatusResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

// Names the applied-jobs tab (JobsViewModel, AppliedJobsUIState and their helpers) uses for
// classes and members held here under other names, and the few it names that exist nowhere.

/** A status chip of the tab (All, Submitted, Draft). */
typealias BoardFilter = com.dorreren.usermanagement.data.model.JobsFilterItem

/** A job of the tab's lists. */
typealias GenericItem = LearnerJobResponse.Item

/** One step of an application's status timeline (api/learner/application/activity). */
typealias JobApplicationTrackStatusEntity = JobApplicationStatusResponse
typealias JobApplicationStatus = JobApplicationStatusResponse

/** The helpers' names for the view model's values. */
val JobsViewModel.useCase: CareerProUseCase get() = careerProUseCase
val JobsViewModel.gateway: CareerProGateway get() = careerProGateway
val JobsViewModel.jobRepository: CareerProRepositoryHolder get() = careerProRepositoryHolder

// The events JobsViewModel.handleEvent names, and the fields it reads, as the screens send them.

/** Reload both lists: sent on resume once lifecycle events are allowed, and by ActionCallback's kind 0. */
object ShowDialogEvent : CounsellingComposablesKt()
typealias Refresh = ShowDialogEvent

typealias AllowLifecycleEvent = IsLifeCycleEventAllowed2

typealias SetChecked = CheckContinueActivity
val CheckContinueActivity.operation: Boolean get() = isChecked

internal typealias TrackJobStatus = GetApplicationStatus
internal val GetApplicationStatus.selectedJob: GenericItem get() = jobItem
internal val GetApplicationStatus.operation: String get() = applicationId
internal val GetApplicationStatus.operation2: (Boolean) -> Any? get() = callback

typealias SelectJob = UpdateJobApplicationAndTrackStatus

typealias JobClick = LoadJobAction
val LoadJobAction.jobItemResult: GenericItem get() = jobItem
val LoadJobAction.operation: String get() = applicationId
val LoadJobAction.operation2: String? get() = jobType
val LoadJobAction.captchaSolution: (Boolean, Any?) -> Unit get() = callback

typealias SelectFilter = OnFilterSelected
val OnFilterSelected.operation: Int get() = filterId

/**
 * A job tap (JobClick): JobDetailLoadLambda's loads in the view model's argument order. The
 * application's draft stage, the job's details, its draft and the career profile are loaded, then
 * [callback] gets whether all three loads succeeded and the draft stage.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun JobsViewModel.ClickJob(
    job: GenericItem, applicationId: String, jobType: String?, state: MutableStateFlow<AppliedJobsUIState>,
    ready: Boolean, saved: Boolean, loaded: Boolean, draftStage: Any?,
    useCase: CareerProUseCase, gateway: CareerProGateway, draftGateway: CareerProGateway,
    jobId: String?, callback: (Boolean, Any?) -> Unit,
) = coroutineScope {
    val load = JobDetailLoadLambda(
        this@ClickJob, applicationId, Ref.ObjectRef<Any?>().apply { element = draftStage }, callback,
        Ref.BooleanRef().apply { element = ready }, Ref.BooleanRef().apply { element = saved },
        Ref.BooleanRef().apply { element = loaded }, jobId.orEmpty(), jobType.orEmpty(), job,
    )
    with(load) { run() }
}

/** A tap on a submitted job (TrackJobStatus): LearnerJobSaveAction loads its status timeline. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun JobsViewModel.JobAppliedStatusTracker(
    job: GenericItem, applicationId: String, callback: (Boolean) -> Any?,
    useCase: CareerProUseCase, state: MutableStateFlow<AppliedJobsUIState>,
) = LearnerJobSaveAction(this, applicationId, job) { ok -> callback(ok) }.invoke(viewModelScope)

/** An application's status timeline (api/learner/application/activity/{id}), after Loading: WebinarRepositoryFlow's load. */
@Suppress("UNCHECKED_CAST")
fun repository.CareerRepository.applyToJob(applicationId: String): Flow<ApiResult<DataResponse<List<JobApplicationStatus>>>> =
    WebinarRepositoryFlow(CareerProGateway(this), applicationId).asFlow() as Flow<ApiResult<DataResponse<List<JobApplicationStatus>>>>

/** One job's details for the learner, as LearnerJobCollector names the load. */
fun CareerProRepositoryHolder.saveJob(learnerId: String, jobId: String, jobType: String) = getJobDetail(learnerId, jobId, jobType)

/** The learner's applications with one status (api/learner/job/applied/{id}?status=), after Loading. */
@Suppress("UNCHECKED_CAST")
fun CareerProUseCase.getSuggestions(userName: String, pageSize: Int): Flow<ApiResult<DataResponse<LearnerJobResponse>>> =
    EmitterFlow(FetchPagedEmitter(this, userName, pageSize), 4) as Flow<ApiResult<DataResponse<LearnerJobResponse>>>

/** The draft list's collector DraftJobLoader hands each result to (LearnerJobsCopier). */
class EnquiryResult(private val viewModel: JobsViewModel) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = LearnerJobsCopier(viewModel).handle(value as ApiResult<DataResponse<LearnerJobResponse>>)
}

/** The submitted list's collector (the file LearnerJobsCollector.kt's Root). */
internal suspend fun JobsViewModel.LearnerJobsCollector(value: ApiResult<DataResponse<LearnerJobResponse>>) = Root(value, this)

/** The job's draft (api/learner/job/draft/{id}), after Loading: CareerProFlow's load. */
fun CareerProUseCase.getJobDraft(applicationId: String): Flow<ApiResult<*>> = CareerProFlow(this, applicationId)

suspend fun LearnerJobCollector.run() = coroutineScope { invoke(this) }
suspend fun ApplicationIdCollectLambda.run() = coroutineScope { invoke(this) }
