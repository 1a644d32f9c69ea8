package app.content.remote

import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import dao.BusinessVerticalDao
import dao.WebinarDao

/*
 * WishlistAuthRepository's sources under the names its call pieces use.
 */
internal val WishlistAuthRepository.store: UserApi2 get() = userApi
internal val WishlistAuthRepository.profileStore: CrmApi get() = userRemoteDataSource
internal val WishlistAuthRepository.staticJsonApi: StaticJsonApi get() = sessionStaticJsonApi
internal val WishlistAuthRepository.cacheStore: WebinarDao get() = webinarDao
internal val WishlistAuthRepository.syncStore: BusinessVerticalDao get() = programDao
internal val WishlistAuthRepository.businessVerticalDao: BusinessVerticalDao get() = programDao
internal val WishlistAuthRepository.verticalDao: BusinessVerticalDao get() = programDao
internal val WishlistAuthRepository.authApi: UserApi2 get() = userApi
internal val WishlistAuthRepository.sessionStore: StaticJsonApi get() = sessionStaticJsonApi

/* JobRepository's API under the name its call pieces use. */
internal val JobRepository.remoteSource: api.LearnerApi get() = apiService
internal val JobRepository.draftDao: dao.JobDraftDao get() = jobDraftDao

/* AuthRepository's context under the name its call pieces use. */
internal val AuthRepository.context: android.content.Context get() = mContext

/* WishlistAuthRepository.syncWishlist with its flag under the names other callers give it. */
internal suspend fun WishlistAuthRepository.syncWishlist(programs: List<com.dorreren.core.local.db.entities.WishlistEntity>, notify: Boolean) =
    syncWishlist(programs, isWishlistToBeCleared = notify)
internal suspend fun WishlistAuthRepository.syncWishlist(programs: List<com.dorreren.core.local.db.entities.WishlistEntity>, isFromCompose: Boolean, unused: Unit = Unit) =
    syncWishlist(programs, isWishlistToBeCleared = isFromCompose)

/* AssessmentApi.fetchQuizScore under the name its call piece uses (the query values as strings): its one
   reader, app.enrollment's reportCollector, maps the reply as the quiz-score report. */
internal suspend fun api.AssessmentApi.getAssessmentDetail(query: Map<String, Any>) =
    fetchQuizScore(query.mapValues { it.value.toString() })

/* The stored user's fields under the name the session-fields loader gives the phone number. */
internal fun User(
    fullName: String?, givenName: String?, familyName: String?, email: String?, phone: String?,
    countryCode: String?, countryCodeIso: String?, dob: String?, bio: String?, gender: String?, pinCode: String?,
) = com.dorreren.usermanagement.data.model.User(
    fullName, givenName, familyName, email, phone, countryCode, countryCodeIso, dob, bio, gender, pinCode,
)

/* The session-fields load as the block UserFlowCollector runs on the IO dispatcher. */
internal fun UserFieldsLoader(owner: WishlistAuthRepository): suspend kotlinx.coroutines.CoroutineScope.() -> com.dorreren.usermanagement.data.model.User =
    { LegacyUserFieldsLoader(owner).load() }

/* The access-token load as the block ReloadOnIoEmitter runs on the IO dispatcher. */
internal fun StringConfigLoader(owner: WishlistAuthRepository): suspend kotlinx.coroutines.CoroutineScope.() -> String =
    { LegacyStringConfigLoader(owner).load() }
