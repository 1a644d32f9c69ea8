package app.enrollment

import app.content.remote.ContentQueryLambda
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import app.user.UserRepository

/** The onboarding details (static JSON) under the name currentUserFlow gives its results. */
typealias UserContactDetail = com.dorreren.usermanagement.data.model.OnBoardingDetailsModel

/**
 * The learner's GST details by Salesforce id (v1/user/getSfAccount/{SF_ID}, ContentQueryLambda)
 * under the name homeQueryFlow calls: what GstDetailsCollector reads.
 */
suspend fun UserRepository.getAllSkills(sfId: String): ApiResult<*> =
    (this as WishlistAuthRepository).call { ContentQueryLambda(this, sfId)() }

/** The assessment page headerLoader emits: the first match of v1/editorial/cms-meta/assessments. */
typealias LandingPageResponse = com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse

/** What reportCollector emits: Loading, the failure, or the mapped quiz-score report (AssessmentReportMapper). */
typealias StudentReportData = app.network.result.ApiResult<*>?

/** homeQueryFlow as the block TokenFetcher builds its flow from (kotlinx.coroutines.flow.flow(block)). */
fun HomeQueryFlow(repository: UserFlowProvider, token: String): suspend kotlinx.coroutines.flow.FlowCollector<ApiResult<out Any?>>.() -> Unit =
    { homeQueryFlow(repository, token) }

/** The dynamic home for a Career-Pro user id (LoadUserLambda), as DefaultValueFetchCollector calls it. */
suspend fun app.content.remote.HomeRepositoryImpl.loadUser(key: String) = apiCall { app.content.remote.LoadUserLambda(this, key)() }

/** A call on the counselling repository as an ApiResult (CounsellingEnrollmentLoader's submit). */
suspend fun <T : Any> app.content.remote.CounsellingRepository.submit(call: suspend () -> T): ApiResult<T> = apiCall(call)
