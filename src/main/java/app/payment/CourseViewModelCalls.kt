package app.payment

import app.content.remote.MigrationDataResponse
import app.content.remote.WishlistAuthRepository
import app.enrollment.CategoriesUseCase
import app.home.loadEnrolmentFlow
import app.network.result.ApiResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

/*
 * CourseViewModel's names for the my-learning coroutines and collectors that exist in this package
 * under other names; it calls each in its compiled form (a trailing continuation, always null).
 */

/** The loaders' name for the view model's mutable state (uiState). */
val CourseViewModel._uiState get() = uiState

/** The recent-activity load (RecentActivitiesObserver): the result callback and whether it is a forced refresh. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MyLearningsContentLambda(
    viewModel: CourseViewModel, onResult: ((Boolean) -> Unit)?, forceRefresh: Boolean, continuation: Any?,
): suspend CoroutineScope.() -> Unit = { RecentActivitiesObserver(viewModel, onResult, forceRefresh)() }

/** The token check before a refresh (authTokenExpiryCheckLambda). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AuthTokenExpiryCheckLambda(viewModel: CourseViewModel, continuation: Any?): suspend CoroutineScope.() -> Unit =
    authTokenExpiryCheckLambda(viewModel)

/** The certificate link's collector (certificateUrlCollectorLambda). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CertificateUrlCollectorLambda(
    course: UserRecentActivityResponse.AppliedCourseObject, callback: (Boolean, String?) -> Unit, continuation: Any?,
) = certificateUrlCollectorLambda(course, callback)

/**
 * The entitlement and LMS course load started with the recent-activity load (ProfileLoader, the
 * view model's one loader launched nowhere else: the profile's entitlements, then the course
 * records of the full-access ids, as the home screen's EntitlementsCollector loads its migration data).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LmsMigrationDataLambda(viewModel: CourseViewModel, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { ProfileLoader(viewModel)() }

/** The recent activities (observeSession): the dynamic home, whose recentActivities hold the applied and enrolled courses. */
fun app.session.ChainLinker.observeSession() = getDynamicMobileHome()

/** The stored id token (getAuthToken), as PrefReadLambda reads it. */
suspend fun app.repository.AuthRepository.getAuthToken(): String? = app.content.remote.PrefReadLambda(this)() as String?

/** Fetches the session and stores its tokens (refreshAuthToken), as the auth interceptor does. */
suspend fun app.repository.AuthRepository.refreshAuthToken() =
    network.auth.saveAuthTokens(mContext, Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef())

/** The stored id token (fetchAuthToken). */
suspend fun WishlistAuthRepository.fetchAuthToken(): String? =
    user.session.SessionKeys.sessionCodec.read(user.session.SessionKeys.idTokenKey, context, null)

/** The user id the profile is read by (getProfileId): the stored GUID. */
suspend fun WishlistAuthRepository.getProfileId(): String? = loadWishlistStatus()

/** The user's business vertical, EC or EE (getBusinessType). */
suspend fun WishlistAuthRepository.getBusinessType(): String? = loadSession()

/** The course records of the full-access ids (getEnrolledCourses): loadEnrolmentFlow, typed as its reply. */
@Suppress("UNCHECKED_CAST")
fun CategoriesUseCase.getEnrolledCourses(cids: String, mcids: String) =
    loadEnrolmentFlow(cids, mcids) as Flow<ApiResult<MigrationDataResponse>>
