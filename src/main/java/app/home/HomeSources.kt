package app.home

import app.content.remote.GuidDurationUpdate
import app.content.remote.HomeRepositoryImpl
import app.content.remote.UpdateValueLambda
import app.content.remote.WishlistAuthRepository
import app.content.remote.FetchDataResponseLambda
import app.enrollment.CategoriesUseCase
import app.enrollment.CategorySyncCollector
import com.dorreren.usermanagement.data.model.response.CategoryResponseModel
import com.dorreren.usermanagement.data.model.response.DataResponse
import app.network.result.ApiResult
import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistEntity
import com.dorreren.usermanagement.data.model.response.UserEntitlement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The members DashboardViewModel and its helpers call on their sources, joined to the
// repositories' requests.

private val CategoriesUseCase.repository: HomeRepositoryImpl get() = homeRepository as HomeRepositoryImpl

/** The home feed (v1/editorial/mobilehome): Loading, then the result with its sections listed. */
fun CategoriesUseCase.watchAllCourses(): Flow<ApiResult<*>> = flow {
    emit(ApiResult.Loading)
    emit(repository.apiCall { FetchDataResponseLambda(repository, null)() }.withHomeItems())
}

/** The course categories (v1/editorial/fetchcategories), stored in Category_Table: Loading, then the result. */
fun CategoriesUseCase.getAllCategories(): Flow<ApiResult<*>> =
    flow<ApiResult<DataResponse<List<CategoryResponseModel>>>> { CategorySyncCollector(this@getAllCategories).collect(this) }

/** Where the learner's entitled courses run (v1/misc/getMigrationData): Loading, then the result. */
fun CategoriesUseCase.loadEnrolmentFlow(courseIds: String, mCids: String): Flow<ApiResult<*>> = flow {
    emit(ApiResult.Loading)
    emit(repository.apiCall { UpdateValueLambda(repository, courseIds, mCids)() })
}

/** Enrols the signed-in learner in a program's batch (v1/moodle/enrolCourseInternal). */
fun WishlistAuthRepository.getCourseStatus(programNumber: String, batchNumber: String): Flow<ApiResult<*>> = flow {
    emit(ApiResult.Loading)
    val guid = loadWishlistStatus() ?: ""
    emit(apiCall { GuidDurationUpdate(this@getCourseStatus, programNumber, batchNumber, guid)() })
}

suspend fun WishlistAuthRepository.removeFromWishlist(entity: WishlistEntity, action: WishlistAction) =
    applyWishlistAction(entity, action)

/** The stored Salesforce id. */
suspend fun WishlistAuthRepository.getSalesforceId(): String? = loadPrograms()

suspend fun WishlistAuthRepository.getSfId(): String? = loadPrograms()

/** The learner's business vertical (EC or EE), which the course-click tracking reports. */
suspend fun WishlistAuthRepository.getStage(): String? = loadSession()

/** The entitlement's course id as the home screen reads it. */
val UserEntitlement.cid: Int? get() = cID
/** The entitlement's master course id (m_CID), as the my-learning view model reads it. */
val UserEntitlement.mcid: Int? get() = mCID
val UserEntitlement.CID: String? get() = cID?.toString()
val UserEntitlement.MCID: String? get() = mCID?.toString()

/** Hands the wishlist state after a toggle to the click's callback. */
fun WishListClick.onResult(isWishListed: Boolean) = callback(isWishListed)

/** The course-card click the home feed reports (AnalyticsEvents.trackCourseCardIconClicked). */
fun app.analytics.AnalyticsEvents.trackCourseClick(
    sfId: String?, userId: String, courseBrand: String, courseName: String?, programCode: String?,
    courseFee: String?, expectedSalary: String?, modules: String?, courseDuration: String,
    sectionClicked: String, businessVertical: String?, category: String, courseType: String?,
) = trackCourseCardIconClicked(
    sfId, userId, courseBrand, courseName, programCode, courseFee, expectedSalary, modules, courseDuration,
    sectionClicked, businessVertical, category, courseType.orEmpty()
)

/** The generic event sender the home feed's click trackers reach through the analytics wrapper. */
val app.analytics.AnalyticsEvents.dispatcher: HomeEventSender get() = HomeEventSender

object HomeEventSender {
    fun trackEvent(
        eventName: String, params: Map<String, Any?>, sfId: String,
        sendToFirebase: Boolean, sendToMC: Boolean, includePremium: Boolean,
    ) = app.analytics.AnalyticsDispatcher.trackEvent(eventName, HashMap(params), sfId, sendToFirebase, sendToMC, includePremium)
}
