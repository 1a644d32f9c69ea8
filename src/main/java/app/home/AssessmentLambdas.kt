package app.home

import app.analytics.AnalyticsEvents
import app.content.remote.WishlistAuthRepository
import app.enrollment.AssessmentReportMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.last
import user.session.SessionKeys

/*
 * The home's assessment pieces (FetchAssessmentSuspendLambda, RefreshAssessmentSuspendLambda):
 * the names they use that no file held, and the blocks they hand to withContext on IO.
 */

/** The pair of the assessment and user repositories (graph id 7's source) under the name the fetch takes it by. */
typealias AssessmentRepository = AssessmentReportMapper

/** R8's name for the stored user id (the session's USER_ID; none: ""). */
suspend fun WishlistAuthRepository.K(): String = getUserId()

/** R8's name for the stored access token (the session's ACCESS_TOKEN; none: ""). */
suspend fun WishlistAuthRepository.J(): String = SessionKeys.sessionCodec.read(SessionKeys.accessTokenKey, context, "") ?: ""

/**
 * The fetch's IO block: the user's quiz report (v1/assessment/fetchQuizScore for the user's GUID),
 * as the mapper gives it (Loading, then the report or the failure); the last result is returned.
 * [request] and [accessToken] are not read, nor is R8's null continuation.
 */
@Suppress("UNUSED_PARAMETER")
class AssessmentLaunchLambda(
    private val repository: AssessmentRepository,
    private val userId: String,
    private val request: f4.e_2,
    private val accessToken: String,
    continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.getAssessmentReport(mapOf("GUID" to userId)).last()
}

/**
 * The refresh's IO block for a popular category's tap (the event, a PopularCategoriesClicked2):
 * tracked with the user's Salesforce id, as the dashboard's refreshUserAssessmentData does it.
 * R8's null continuation is not read.
 */
@Suppress("UNUSED_PARAMETER")
class AssessmentRefreshLambda(
    private val viewModel: HomeViewModel,
    private val event: app.counselling.ui.WindowUtils,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sfId = viewModel.userRepository.loadPrograms()
        val click = event as PopularCategoriesClicked2
        AnalyticsEvents(viewModel.userRepository.context)
            .trackPopularCategoryClicked(sfId.toString(), sfId.toString(), click.activityName, click.categoryName, click.sectionClicked)
    }
}
