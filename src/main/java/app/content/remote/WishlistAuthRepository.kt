/*
 * Connects the user session, the backend user APIs, Amplify Auth and a local wishlist table behind
 * UserRepository. Session values are read through SessionKeys.sessionCodec and written to the
 * context's DataStore. The stored user id read there keys the profile request and the
 * business-vertical lookup. Wishlist rows are matched by program number and type, using raw SQL
 * run through CrashReportBuilder on the wishlist DAO's database, so local additions, actions and
 * server sync all meet in one table. Amplify failures become Failure results through one shared
 * mapping.
 */
package app.content.remote

import android.content.Context
import android.os.CancellationSignal
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.exceptions.UnknownException
import com.amplifyframework.kotlin.core.Amplify
import com.auth0.android.jwt.JWT
import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistEntity
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success
import base.BaseRepository
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.dorreren.usermanagement.data.model.UpdateUser
import com.dorreren.usermanagement.data.model.UpdateUserEmail
import com.dorreren.usermanagement.data.model.UpdateUserOnBoardingDetails
import com.dorreren.usermanagement.data.model.UpdateUserPhone
import com.dorreren.usermanagement.data.model.User
import dao.WebinarDao
import dao.BusinessVerticalDao
import dao.WishlistActionCallable
import dao.WishlistDao
import dao.WishlistEntityCallable
import dao.WishlistQuery
import dao.WishlistUpdateCallable
import domain.UserRepository
import exceptions.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import persistence.CrashReportBuilder
import androidx.datastore.preferences.core.edit
import sqlite.RoomSqlQuery
import user.session.PreferenceEntry
import user.session.SessionKeys
import user.session.dataStore

class WishlistAuthRepository(
    val context: Context,
    val userApi: UserApi2,
    val userRemoteDataSource: CrmApi,
    val sessionStaticJsonApi: StaticJsonApi,
    val wishlistDao: WishlistDao,
    val webinarDao: WebinarDao,
    val programDao: BusinessVerticalDao
) : BaseRepository(), UserRepository {

    /**
     * Amplify Auth category; only the confirmation-code methods below use it, and their
     * AuthExceptions pass through toAuthError.
     */
    private val auth = Amplify.Auth

    /**
     * An UnknownException caused by a NetworkException becomes NO_INTERNET with a fixed message
     * and no cause. Any other UnknownException becomes OTHER with the original exception attached.
     * Every other AuthException becomes OTHER without it. In the OTHER cases the cause's message
     * is preferred over the exception's own.
     */
    private fun AuthException.toAuthError(): Failure = when (this) {
        is UnknownException -> {
            if (this.cause !is NetworkException) {
                Failure(
                    errorType = ErrorType.OTHER,
                    message = this.cause?.message ?: this.message,
                    cause = this
                )
            } else {
                Failure(
                    errorType = ErrorType.NO_INTERNET,
                    message = "No Internet Connection"
                )
            }
        }

        else -> Failure(
            errorType = ErrorType.OTHER,
            message = this.cause?.message ?: this.message
        )
    }

    // Marks an existing row as added again, or inserts the entity when it is not stored yet
    override suspend fun addToWishlist(entity: WishlistEntity) {
        // Type is lowered on both sides, so a stored "Webinar" matches an entity type "webinar";
        // program number must match exactly. SyncAction is not filtered, so a row marked REMOVE is
        // still found here.
        val query = "SELECT * FROM WISHLIST_TABLE WHERE Program_Number= ? AND LOWER(Type)= LOWER(?)"
        // Two placeholders, bound in order by the two bindString calls below.
        val sqLiteQuery = RoomSqlQuery.acquire(2, query)
        sqLiteQuery.bindString(1, entity.programNumber)
        sqLiteQuery.bindString(2, entity.type)
        val row = CrashReportBuilder.executeQuery(wishlistDao.database, cancellationSignal = CancellationSignal(), callable = WishlistQuery(wishlistDao, sqLiteQuery, 2))
        // A found row only gets its sync action set to ADD, so re-adding a removed item does not
        // insert a second row for the same program and type.
        if (row != null) {
            CrashReportBuilder.executeUpdate(
                wishlistDao.database,
                callable = WishlistActionCallable(
                    dao = wishlistDao,
                    syncAction = "ADD",
                    programNumber = entity.programNumber,
                    type = entity.type
                )
            )
        } else {
            // Reached only when no row matched the program number and type.
            CrashReportBuilder.executeUpdate(wishlistDao.database, callable = WishlistEntityCallable(7, wishlistDao, entity))
        }
    }

    /**
     * With no stored user id, the request is made with an empty string.
     */
    override suspend fun loadProfile() = safeApiCall(Dispatchers.IO, "Unable to fetch your account info. Please try again.") {
        userApi.getUser(loadWishlistStatus() ?: "")
    }

    // The stored user's business vertical (Business_Vertical_Table), e.g. "EC" or "EE".
    override suspend fun loadSession(): String? =
        loadWishlistStatus()?.let { programDao.findBusinessVertical(it) as String? }

    // The stored Salesforce account id.
    override suspend fun loadPrograms(): String? = SessionKeys.sessionCodec.read(SessionKeys.sfIdKey, context, null)

    // The stored user id (GUID).
    override suspend fun loadWishlistStatus(): String? = SessionKeys.sessionCodec.read(SessionKeys.userIdKey, context, null)

    override suspend fun isInWishlist(programNumber: String, type: String): Boolean {
        // Unlike the lookup in addToWishlist, rows whose SyncAction is REMOVE are excluded, so a
        // removed item reads as not in the wishlist.
        val query = "SELECT * FROM WishList_Table WHERE Program_Number= ? AND LOWER(Type)= LOWER(?) AND SyncAction!= 'REMOVE'"
        val sqLiteQuery = RoomSqlQuery.acquire(2, query)
        sqLiteQuery.bindString(1, programNumber)
        sqLiteQuery.bindString(2, type)
        val row = CrashReportBuilder.executeQuery(wishlistDao.database, cancellationSignal = CancellationSignal(), callable = WishlistQuery(wishlistDao, sqLiteQuery, 3))
        // Only presence is reported; the row's contents are not examined.
        return row != null
    }

    override suspend fun updateUserAttributes(name: String) {
        // The safeApiCall result is not returned, so callers get no success or failure value from
        // this method.
        safeApiCall(Dispatchers.IO, "We couldn't update your profile. Please try again.") {
            userRemoteDataSource.updateName(name)
        }
    }

    override suspend fun syncUserAfterSignIn(token: String) {
        // Claims are read from the token's payload. A token without cognito:username leaves every
        // session key unchanged.
        val jwt = JWT(token)
        val userName = jwt.getClaim("cognito:username").asString()
        userName?.let {
            // The raw username is stored first, whichever branch follows.
            context.dataStore.edit(PreferenceEntry(SessionKeys.usernameKey, it, null))
            // The match is case-sensitive, so "user_google_1" takes this branch but "Google_1"
            // does not. When the email claim is missing, the readable username is not written at
            // all.
            if (it.contains("google", false)) {
                val email = JWT(token).getClaim("email").asString()
                if (email != null) {
                    context.dataStore.edit(PreferenceEntry(SessionKeys.userReadableUsernameKey, email, null))
                }
            } else {
                // For other sign-ins the readable username is the username itself.
                context.dataStore.edit(PreferenceEntry(SessionKeys.userReadableUsernameKey, it, null))
            }
        }
    }

    suspend fun syncWishlist(programs: List<WishlistEntity>, isWishlistToBeCleared: Boolean) {
        // Every local wishlist row is loaded, whatever its sync action.
        val query = RoomSqlQuery.acquire(0, "SELECT * FROM WISHLIST_TABLE")
        val existingProgramsInDatabase =
            CrashReportBuilder.executeQuery(wishlistDao.database, cancellationSignal = CancellationSignal(), callable = WishlistQuery(wishlistDao, query, 0)) as List<WishlistEntity>
        val existingProgramNumbers = existingProgramsInDatabase.map { it.programNumber }
        // Rows are compared by program number and exact type here, case included, unlike the LOWER
        // comparisons in the SQL lookups. A local (P1, "webinar") therefore counts as missing when
        // the server sends (P1, "Webinar").
        if (isWishlistToBeCleared) {
            val removeRecord =
                existingProgramsInDatabase.filter { existingProgram -> !programs.any { it.programNumber == existingProgram.programNumber && it.type == existingProgram.type } }

            removeRecord.forEach { programNumber ->
                CrashReportBuilder.executeUpdate(wishlistDao.database, callable = WishlistUpdateCallable(wishlistDao, programNumber.programNumber, programNumber.type, 2))
            }
        }
        // Programs from the server that are not stored locally yet
        val newEntries = programs.filter { !existingProgramNumbers.contains(it.programNumber) }
        // The new-entry filter looks at program number only. A server entry whose program number
        // is already stored under another type is not inserted. An empty list skips the insert
        // call.
        if (newEntries.isNotEmpty()) {
            CrashReportBuilder.executeUpdate(wishlistDao.database, callable = WishlistEntityCallable(6, wishlistDao, newEntries))
        }
        // Runs after the insert, so the update also reaches the rows just inserted as well as
        // existing ones.
        programs.forEach {
            CrashReportBuilder.executeUpdate(wishlistDao.database, callable = WishlistUpdateCallable(wishlistDao, it.programNumber, it.type, 0))
        }
    }

    override suspend fun applyWishlistAction(
        entity: WishlistEntity,
        syncAction: WishlistAction
    ) {
        // The enum constant's name is written as the SyncAction text, the same column isInWishlist
        // compares with 'REMOVE'.
        CrashReportBuilder.executeUpdate(
            wishlistDao.database,
            callable = WishlistActionCallable(
                dao = wishlistDao,
                syncAction = syncAction.name,
                programNumber = entity.programNumber,
                type =  entity.type
            )
        )
    }

    override suspend fun resendConfirmationCode(type: String): ApiResult<Any> {
        return try {
            // Only the exact string "OTP_TYPE_PHONE" selects the phone number; any other value,
            // including lowercase or unknown types, targets the email.
            val attribute = if (type == "OTP_TYPE_PHONE") {
                AuthUserAttributeKey.phoneNumber()
            } else {
                AuthUserAttributeKey.email()
            }

            val result = auth.resendUserAttributeConfirmationCode(attribute)
            // An empty delivery medium is treated as a failure even though Amplify did not throw.
            val delivery = result.deliveryMedium.value

            if (delivery.isNotEmpty()) {
                Success(null, result)
            } else {
                Failure(
                    errorType = ErrorType.OTHER,
                    message = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                )
            }
        } catch (e: AuthException) {
            // Only AuthException is caught; any other exception reaches the caller.
            e.toAuthError()
        }
    }

    override suspend fun confirmUserAttribute(
        type: String,
        code: String
    ): ApiResult<Any> {
        return try {
            // Same attribute choice as resendConfirmationCode: anything but "OTP_TYPE_PHONE" means
            // email.
            val attribute = if (type == "OTP_TYPE_PHONE") {
                AuthUserAttributeKey.phoneNumber()
            } else {
                AuthUserAttributeKey.email()
            }

            auth.confirmUserAttribute(
                attribute,
                code
            )
            // Reached only when confirmUserAttribute returns without throwing; the result carries
            // Unit.
            Success(null, Unit)
        } catch (e: AuthException) {
            e.toAuthError()
        }
    }

    /** Runs one JSON post piece (e.g. JsonPostCall) the way apiCall does. */
    suspend fun postJson(call: suspend () -> Any): ApiResult<Any> = apiCall(call)

    /** Keeps the id token the backend calls are authorised with. */
    suspend fun saveIdToken(idToken: String) {
        context.dataStore.edit(PreferenceEntry(SessionKeys.idTokenKey, idToken, null))
    }

    // The members below are the ones the use cases of app.enrollment call.

    /** The user as the session holds it (the fields saveUserData writes). */
    suspend fun loadPreAppInstall(): User {
        // Each field is read separately with a null default, so a key that was never written
        // leaves that field null.
        val store = SessionKeys.sessionCodec
        return User(
            fullName = store.read(SessionKeys.fullNameKey, context, null),
            givenName = store.read(SessionKeys.givenNameKey, context, null),
            familyName = store.read(SessionKeys.familyNameKey, context, null),
            email = store.read(SessionKeys.emailKey, context, null),
            phoneNumber = store.read(SessionKeys.phoneKey, context, null),
            countryCode = store.read(SessionKeys.countryCodeKey, context, null),
            countryCodeIso = store.read(SessionKeys.countryCodeIsoKey, context, null),
            dob = store.read(SessionKeys.dobKey, context, null),
            bio = store.read(SessionKeys.bioKey, context, null),
            gender = store.read(SessionKeys.genderKey, context, null),
            pinCode = store.read(SessionKeys.pinCodeKey, context, null)
        )
    }

    /** The stored user id (GUID), empty when none is stored. */
    suspend fun getUserId(): String = loadWishlistStatus() ?: ""

    /** Whether the stored user's email is verified. */
    suspend fun resendOtp(): Boolean = SessionKeys.sessionCodec.read(SessionKeys.emailVerifiedKey, context, false) ?: false

    /** Whether the user has chosen a career goal (business vertical): the sign-in goes home then. */
    suspend fun isCareerGoalSelected(): Boolean = SessionKeys.sessionCodec.read(SessionKeys.careerGoalSelectedKey, context, false) ?: false

    /** Whether the stored user's phone number is verified. */
    suspend fun loadPendingActionForUser(): Boolean = SessionKeys.sessionCodec.read(SessionKeys.phoneVerifiedKey, context, false) ?: false

    /** Sends a confirmation code to the email or (OTP_TYPE_PHONE) the phone number of the signed-in user. */
    suspend fun sendOtp(type: String): ApiResult<Any> = resendConfirmationCode(type)

    /** Runs one profile update on the backend (v1/user/updateuser); a 409 reply is a Failure with that code. */
    suspend fun <T : Any> updateUserProfile(update: suspend WishlistAuthRepository.() -> T): ApiResult<T> =
        safeApiCall(Dispatchers.IO, "We couldn't update your profile. Please try again.") { update() }

    /**
     * Like updatePhone below, builds a lambda over this repository and invokes it at once; its
     * result is returned as is.
     */
    suspend fun updateEmail(email: UpdateUserEmail) = UpdateEmailLambda(this, email)()

    suspend fun updatePhone(phone: UpdateUserPhone) = UpdatePhoneLambda(this, phone)()

    /**
     * Unlike the other profile updates, this one calls userApi directly without safeApiCall, so
     * any thrown exception reaches the caller.
     */
    suspend fun updateUserOnBoardingDetails(details: UpdateUserOnBoardingDetails) = userApi.updateOnBoardingDetails(details)

    /** Updates the user, then keeps the email-verified state the caller gives. */
    suspend fun updateUser(user: UpdateUser, isEmailVerified: Boolean) {
        // The backend update runs first; if it throws, the email-verified flag is not written.
        UpdateUserLambda(this, user)()
        context.dataStore.edit(PreferenceEntry(SessionKeys.emailVerifiedKey, isEmailVerified, null))
    }

    /** Keeps the profile the backend returned: the session's keys, the wishlist and the registered webinars (SaveProfileLambda). */
    suspend fun saveUserData(
        user: User, tenth: String, twelfth: String, graduation: String, qualification: String,
        workExperience: String, location: String, isEmailVerified: Boolean, isPhoneVerified: Boolean,
        sfAccountId: String?, showChangePassword: Boolean
    ) = SaveProfileLambda(this, user, tenth, twelfth, graduation, qualification, workExperience, location,
        isEmailVerified, isPhoneVerified, sfAccountId, showChangePassword)()

    /** Forgets the user's cached rows (wishlist and registered webinars). */
    suspend fun clearUserCacheAsync() {
        // Runs in sequence: if clearing the wishlist throws, the webinar rows stay.
        wishlistDao.clearAll()
        webinarDao.clearWebinars()
    }

    /** Reads the user's record from the backend again. */
    suspend fun refreshUserProfileAsync() = loadProfile()

    /** Keeps the user's remember-me choice, per user id. */
    suspend fun updateRememberMeSetting(isRemember: Boolean, userId: String) {
        // The key carries the user id, so each user keeps a separate choice; for id "abc" the key
        // is "REMEMBER_ME_abc".
        context.dataStore.edit(PreferenceEntry(booleanPreferencesKey("REMEMBER_ME_$userId"), isRemember, null))
    }

    /** The session's stored preferences, read once. */
    suspend fun loadPreferencesAsync(): Preferences = context.dataStore.data.first()

    /** The same stored preferences as a result: a store that cannot be read gives a Failure. */
    suspend fun getCachedPrefValue(): ApiResult<Preferences> = apiCall { loadPreferencesAsync() }

    /** The user's entitlements (v1/user/entitlements/{guid}), the call piece HomeDataFlow runs. */
    suspend fun getSearch(skillId: String): ApiResult<Any> = apiCall { SearchLambda(this, skillId)() }
}
