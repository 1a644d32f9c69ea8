package app.jobs

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.enrollment.CareerProGateway
import app.enrollment.CareerProUseCase
import app.enrollment.getUserGuid
import app.network.result.ApiResult
import app.paging.LearnerJobsPagingSource
import app.placeholder.ImagePlaceholder
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Names the recommended-jobs view model (CareerProViewModel) and its helpers use for classes and
// members that exist here under other names, and the events it names that exist nowhere else.

/** Flips isForceSearch: the same search runs again. */
object EmailUpdateCheckBoxCheckedEvent : ImagePlaceholder()

/** Clears the tab's error and success messages. */
object UpdateIsOnboardingLoading : ImagePlaceholder()

/**
 * The tab's onboarding check, JobActionEvent (the one action the view model hands
 * to handleJobAction): the learner's Career-Pro onboarding reply (app tour, config) goes into the
 * state through OnboardingStateUpdater, which tells its callback whether it answered.
 */

suspend fun CareerProViewModel.handleJobAction(event: JobActionEvent) = fetchGuidSuspend(this, event.callback)

/** The onboarding submit under R8's shared name (the String overload is the code lookup). */
fun CareerProGateway.fetchByCode(param: GUIDReqParam): Flow<ApiResult<*>> = submitOnboarding(param)

/** The state under the name the save collector writes it by. */
val CareerProViewModel.state get() = mutableUiState

/** The learner's jobs, paged: recommended ones when [recommended], matching [keyword] when it is not blank. */
fun CareerProUseCase.getJobs(keyword: String, recommended: Boolean): Flow<PagingData<LearnerJobResponse.Item>> = flow {
    val learnerId = careerProRepository.refreshJobs() ?: ""
    emitAll(Pager(PagingConfig(pageSize = 10)) {
        LearnerJobsPagingSource(careerProRepository, "", "", "", learnerId, keyword, "", if (recommended) "1" else "")
    }.flow)
}

/** The save toggle's event, as the save collector names it: its callback is the outcome handler. */
typealias SaveJobEvent = WishlistClickedEvent

val WishlistClickedEvent.onResult get() = callback

operator fun WishlistClickedEvent.component1() = item
operator fun WishlistClickedEvent.component2() = isSelected

/** Hands a result to a collector built as a function (ResultCollector). */
suspend fun (suspend (ApiResult<*>) -> Unit).run(result: ApiResult<*>) = this(result)
