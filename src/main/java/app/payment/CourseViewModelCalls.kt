package app.payment

import kotlinx.coroutines.CoroutineScope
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
