/*
 * Finishes a sign-in once the auth provider holds a session, then either returns the existing
 * account or creates a new one on the backend. signIn fetches the session, stores its tokens and
 * syncs the user. It then reads the user's attributes, rejects any provider other than Google, and
 * branches on the account id attribute. Any Failure from the repositories is returned unchanged,
 * and a result that is neither Success nor Failure ends in the generic failure message.
 * socialSignIn runs SocialLoginCollector against this use case inside a cold flow.
 */
package app.enrollment

import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.dorreren.usermanagement.data.model.CreateUser
import com.dorreren.usermanagement.data.model.CustomAttribute
import com.dorreren.usermanagement.data.model.UserConsent
import com.dorreren.usermanagement.data.model.UserCreateEmail
import com.dorreren.usermanagement.data.model.UserCreateEmailCampaign
import course.CourseListSource
import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success
import org.json.JSONArray
import repository.AuthRepository
import repository.UserRepository

/**
 * Text used by the generic Failure in signIn, both for a non-Google provider and for results that
 * match no branch.
 */
private const val apiFailMessage =
    "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"

class SignInUseCase(
    val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val sessionSource: SessionGate,
    private val eventTracker: CourseListSource
) {

    suspend fun signIn(
        baseUrl: String,
        signInUrl: String?,
        userRoleValue: String?,
        referralCode: String?,
    ): ApiResult<*> {
        // Runs before the session is read, and its result is not inspected.
        sessionSource.checkSignedIn()
        when (val result = authRepository.callGetSession()) {
            is Success<*> -> {
                // The cast throws if the session is of another type, so only Cognito sessions
                // reach the steps below.
                val session = result.data as AWSCognitoAuthSession
                // Each token is null when userPoolTokensResult holds no value, and saveProfile
                // still receives it.
                val accessToken = session.userPoolTokensResult.value?.accessToken
                val refreshToken = session.userPoolTokensResult.value?.refreshToken
                val idToken = session.userPoolTokensResult.value?.idToken
                val cognitoUserId = session.userSubResult.value
                authRepository.saveProfile(accessToken, idToken, refreshToken, cognitoUserId)
                // The user is synced only when an id token exists; the rest of the flow runs
                // either way.
                if (idToken != null) {
                    userRepository.syncUserAfterSignIn(idToken)
                }
                when (val attributeResult = authRepository.callFetchUserAttributes()) {
                    is Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val attribute = attributeResult.data as Iterable<AuthUserAttribute>

                        // The identities attribute is parsed as a JSON array, and only its first
                        // object decides the provider; an empty array makes getJSONObject(0) throw
                        // instead of returning a Failure.
                        val tempForProvider =
                            attribute.find { it.key.keyString == "identities" }
                        val userInfo = JSONArray(tempForProvider?.value)
                        val getFIndex0 = userInfo.getJSONObject(0)
                        val providerName = getFIndex0.getString("providerName")
                        // Only Google sign-ins are accepted here
                        if (providerName != "Google") {
                            return Failure(ErrorType.OTHER, 0, apiFailMessage)
                        }
                        // At this point the value read again is always "Google".
                        authRepository.saveProviderName(getFIndex0.getString("providerName"))
                        var isOnboardingComplete = false
                        var userEmailId: String? = null
                        var sfAccountId: String? = null
                        // Single pass over all attributes; a repeated key keeps its last value,
                        // and onboarding counts as complete only for the exact text "True".
                        attribute.forEach {
                            when (it.key.keyString) {
                                "custom:SF_Account_ID" ->
                                    sfAccountId = it.value
                                "email" -> userEmailId = it.value
                                "custom:on_boarding_status" -> isOnboardingComplete =
                                    it.value == "True"
                            }
                        }
                        // Without an account id: set the default attributes, then create the user
                        if (sfAccountId == null || sfAccountId == "NULL") {
                            // A new account gets these defaults, so SF_Account_ID stays "NULL" and
                            // the next sign-in takes this branch again.
                            val userAttributes: List<CustomAttribute> =
                                listOf(
                                    CustomAttribute(
                                        "Role",
                                        "LEARNER"
                                    ),
                                    CustomAttribute(
                                        "migration_status",
                                        "MIGRATED"
                                    ),
                                    CustomAttribute(
                                        "on_boarding_status",
                                        "False"
                                    ),
                                    CustomAttribute(
                                        "SF_Account_ID",
                                        "NULL"
                                    )
                                )
                            // The result of this update is not checked, and user creation goes
                            // ahead even if it fails.
                            authRepository.updateUserAttributes(userAttributes)
                        } else {
                            // An existing account returns here without creating a user, so the
                            // referral code is ignored; the event is tracked only when onboarding
                            // is complete.
                            if (isOnboardingComplete) eventTracker.track()
                            return Success(
                                null,
                                SocialLoginResultOnboarding(
                                    authSession = result,
                                    onboardingStatus = isOnboardingComplete,
                                    email = userEmailId
                                )
                            )
                        }
                        // The referral code is stored only when it has non-blank text.
                        if (!referralCode.isNullOrBlank()) {
                            userRepository.updateUserAttributes(referralCode)
                        }
                        // A non-null userRoleValue selects the campaign body. For aaid, baseUrl
                        // "b" with signInUrl "s" gives "b/s", and a null signInUrl gives just "b".
                        val createUser = CreateUser(
                            guid = cognitoUserId,
                            user = if (userRoleValue != null) {
                                UserCreateEmailCampaign(
                                    email = userEmailId,
                                    utmCampaign = userRoleValue,
                                    pinCode = referralCode
                                )
                            } else {
                                UserCreateEmail(
                                    email = userEmailId,
                                    pinCode = referralCode
                                )
                            },
                            consent = UserConsent(true, true),
                            aaid = if (signInUrl == null) {
                                baseUrl
                            } else {
                                "$baseUrl/$signInUrl"
                            }
                        )
                        // When creation succeeds, onboardingStatus is always false because the
                        // account is new.
                        when (val createResult = authRepository.createUser(createUser)) {
                            is Success<*> -> return Success(
                                null,
                                SocialLoginResultOnboarding(
                                    authSession = result,
                                    onboardingStatus = false,
                                    email = userEmailId
                                )
                            )
                            is Failure -> {
                                // On failure the referral attribute is overwritten with an empty
                                // string before the failure is returned.
                                userRepository.updateUserAttributes("")
                                return createResult
                            }
                            else -> {}
                        }
                    }
                    is Failure -> return attributeResult
                    else -> {}
                }
            }
            is Failure -> return result
            else -> {}
        }
        // Reached only when one of the results above is neither Success nor Failure.
        return Failure(
            ErrorType.OTHER,
            0,
            apiFailMessage
        )
    }

    /**
     * Google sign-in: Loading, then the sign-in result (with the account created on the backend
     * when the user is new); a duplicate-account refusal is retried through the matching account.
     */
    fun socialSignIn(
        context: android.content.Context,
        baseUrl: String,
        email: String,
        userRoleValue: String?,
        referralCode: String?
    ): kotlinx.coroutines.flow.Flow<ApiResult<*>> = kotlinx.coroutines.flow.flow {
        // The flow's collector is passed to SocialLoginCollector, and because the flow is cold,
        // each collection runs the whole sign-in again.
        SocialLoginCollector(this@SignInUseCase, context, baseUrl, email, userRoleValue, referralCode)(this)
    }
}
