/*
 * Wraps Amplify Auth calls as suspend functions that return an ApiResult: Success(null, payload)
 * when the call reaches the expected outcome, and a Failure otherwise. Thrown AuthExceptions go
 * through toResult, while calls that finish but stop at an unexpected step become a Failure with
 * the generic support message. The class also keeps session state in the Context preferences:
 * tokens, user id, provider name and a verification-in-progress flag. Sign-out wipes both DAOs and
 * all preferences. Two backend calls run through BaseRepository.execute.
 */
package remote

import android.app.Activity
import android.content.Context
import android.util.Log
import base.BaseRepository
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.auth.exceptions.UnknownException
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.auth.result.step.AuthSignUpStep
import com.amplifyframework.kotlin.auth.KotlinAuthFacade
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.usermanagement.data.model.CustomAttribute
import dao.WebinarDao
import dao.WishlistDao
import api.UserApi
import domain.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.NetworkException
import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success
import user.session.SessionKeys
import session.clearPreference
import session.clearPreferences
import session.savePreference

/**
 * The two DAOs are held so that signOut can empty their tables; mContext is the target of every
 * preference read or write here.
 */
class AuthRepositoryImpl(
    val mContext: Context,
    val sessionStore: UserApi,
    val preferences: WishlistDao,
    val remoteConfig: WebinarDao,
) : AuthRepository, BaseRepository() {

    val auth: KotlinAuthFacade = Amplify.Auth // Store Amplify's KotlinAuthFacade in a val

    /**
     * Picks a message by exception type. An UnknownException caused by a NetworkException shows
     * the network error's message. Any other UnknownException gets the fixed support text and no
     * exception attached. All other AuthExceptions show their cause's message, falling back to
     * their own message.
     */
    private fun toResult(e: AuthException): Failure {
        with(e)
        {
            // printStackTrace returns Unit, so the "St" part of the log line holds no stack text;
            // the trace goes to stderr instead.
            val st = printStackTrace()
            Log.d("AuthException", "Ex - $cause\nMes - $message\nLoc - $localizedMessage\nSt - $st")

            return if (e is UnknownException) {
                if (e.cause is NetworkException) {
                    Failure(
                        errorType = ErrorType.OTHER,
                        errorMessage = e.cause?.message ?: message,
                        exception = e
                    )
                } else {
                    val noSrvExceptionMsg =
                        "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                    Failure(
                        errorType = ErrorType.OTHER,
                        errorMessage = noSrvExceptionMsg
                    )
                }

            } else {
                Failure(
                    errorType = ErrorType.OTHER,
                    errorMessage = e.cause?.message ?: message,
                    exception = e
                )
            }
        }
    }


    /**
     * Returns Success(null, Unit) once Amplify accepts the change. A NotAuthorizedException is
     * read as a wrong old password, and every other AuthException goes through toResult.
     */
    suspend fun updatePassword(
        oldPassword: String,
        newPassword: String
    ) = try {
        auth.updatePassword(
            oldPassword, newPassword
        )
        Success(null, Unit)
    } catch (e: AuthException) {
        when (e) {
            is NotAuthorizedException -> {
                Failure(errorType = ErrorType.OTHER, errorMessage = "Incorrect old password", exception = e)
            }

            else -> toResult(e)
        }
    }

    suspend fun fetchAuthSession() = try {
        // The session is cast to the Cognito session type so that callers get its Cognito-specific
        // fields.
        Success(null, auth.fetchAuthSession() as AWSCognitoAuthSession)
    } catch (e: AuthException) {
        toResult(e)
    }

    suspend fun fetchUserAttributes() = try {
        Success(null, auth.fetchUserAttributes())
    } catch (e: AuthException) {
        toResult(e)
    }

    /**
     * Counts only a completed sign-in as success. If Amplify stops at any further step, such as a
     * confirmation, the caller gets the generic Failure and no step details.
     */
    suspend fun signIn(email: String, password: String) = try {
        val signInResult = auth.signIn(
            username = email,
            password = password
        )
        if (signInResult.isSignedIn) {
            Success(null, signInResult)
        } else {
            Failure(
                errorType = ErrorType.OTHER,
                errorMessage = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
            )
        }
    } catch (e: AuthException) {
        toResult(e)
    }

    suspend fun signOut(): ApiResult<Any> {
        return try {
            val signOutResult = auth.signOut()
            // Clear the local database and the stored session data when the user logs out
            GlobalScope.launch(Dispatchers.IO) {
                preferences.deleteAll()
                remoteConfig.deleteAll()
            }
            mContext.clearPreferences()
            Success(null, signOutResult)
        } catch (e: AuthException) {
            toResult(e)
        }
    }

    /**
     * Uses custom auth without SRP, so no password is sent and the phone number is the username.
     */
    suspend fun signInCustom(phoneNumber: String) = try {
        val options = AWSCognitoAuthSignInOptions.builder()
            .authFlowType(AuthFlowType.CUSTOM_AUTH_WITHOUT_SRP)
            .build()


        val signInResult = auth.signIn(
            username = phoneNumber,
            options = options
        )
        if (signInResult.isSignedIn) {
            Success(null, signInResult)
        } else {
            // Only the custom-challenge step is answered. Whatever confirmSignIn returns is
            // wrapped as Success without checking isSignedIn again; any other step gives the
            // generic Failure.
            if (signInResult.nextStep.signInStep == AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE) {
                // The phone number is sent back as the challenge response
                val result = auth.confirmSignIn(
                    phoneNumber
                )
                Success(null, result)
            } else {
                Failure(
                    errorType = ErrorType.OTHER,
                    errorMessage = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                )
            }
        }
    } catch (e: AuthException) {
        toResult(e)
    }

    suspend fun signUp(
        name: String,
        email: String?,
        phone: String?,
        password: String
    ) = try {
        val argmap: Map<AuthUserAttributeKey, String?>
        // Email wins when it is non-null and non-empty. For example, email "" with a phone number
        // set produces only the phoneNumber attribute. With both missing, phoneNumber maps to
        // null.
        if (!email.isNullOrEmpty()) {
            argmap = mapOf(
                AuthUserAttributeKey.email() to email
            )
        } else {
            argmap = mapOf(
                AuthUserAttributeKey.phoneNumber() to phone
            )
        }

        // Adding custom attributes
        val customAttributes = mapOf(
            AuthUserAttributeKey.custom("custom:Role") to "LEARNER",
            AuthUserAttributeKey.custom("custom:on_boarding_status") to "False",
            AuthUserAttributeKey.custom("custom:migration_status") to "MIGRATED",
            AuthUserAttributeKey.custom("custom:SF_Account_ID") to "NULL"
        )

        // Merging the maps
        val allAttributes = argmap + customAttributes

        val authUserAttributes = allAttributes.map { (key, value) ->
            AuthUserAttribute(key, value)
        }


        val options = AuthSignUpOptions.builder()
            .userAttributes(authUserAttributes)
            .build()

        // The account username is the name argument, not the email or phone; email or phone only
        // go in as attributes.
        val signedUpResult = auth.signUp(
            username = name,
            password = password,
            options = options
        )

        // Success requires that Amplify asks for a confirmation code. A sign-up that completes
        // without confirmation is still reported as a Failure.
        if (signedUpResult.nextStep.signUpStep == AuthSignUpStep.CONFIRM_SIGN_UP_STEP) {
            Success(null, signedUpResult)
        } else {
            Failure(
                errorType = ErrorType.OTHER,
                errorMessage = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
            )
        }
    } catch (e: AuthException) {
        toResult(e)
    }

    suspend fun confirmSignUp(email: String, verificationCode: String) = try {
        val signUpResult = auth.confirmSignUp(
            username = email,
            confirmationCode = verificationCode
        )
        // A confirmation that Amplify accepts but that does not complete the sign-up is reported
        // as the generic Failure.
        if (signUpResult.isSignUpComplete) {
            Success(null, signUpResult)
        } else {
            Failure(
                errorType = ErrorType.OTHER,
                errorMessage = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
            )
        }
    } catch (e: AuthException) {
        toResult(e)
    }

    suspend fun resetLocalState() {
        // Removes the verification flag that saveFlag writes, so a later check sees no
        // verification in progress.
        mContext.clearPreference(SessionKeys.verStartKey)
    }

    suspend fun resendSignUpCode(email: String) = try {
        val resendSignUpCodeResult = auth.resendSignUpCode(email)
        Success(null, resendSignUpCodeResult)
    } catch (e: AuthException) {
        toResult(e)
    }

    /**
     * Returns Amplify's reset result as is; confirmResetPassword finishes the flow with the code
     * from this step.
     */
    suspend fun resetPassword(email: String) = try {
        Success(null, auth.resetPassword(username = email))
    } catch (e: AuthException) {
        toResult(e)
    }

    /** Starts a password reset for the account (its code goes to the account's email or phone). */
    suspend fun checkUserSignUpStatus(username: String) = resetPassword(username)

    suspend fun confirmResetPassword(
        email: String,
        newPassword: String,
        verificationCode: String
    ) = try {
        auth.confirmResetPassword(
            username = email,
            newPassword = newPassword,
            confirmationCode = verificationCode
        )
        Success(null, Unit)
    } catch (e: AuthException) {
        toResult(e)
    }

    suspend fun saveFlag(
        inProgress: Boolean?
    ): ApiResult<Any> {
        // A null argument leaves any stored flag untouched, and the method reports Success(null,
        // true) either way.
        inProgress?.let {
            mContext.savePreference(SessionKeys.verStartKey, it)
        }
        return Success(null, true)
    }

    suspend fun saveProfile(
        accessToken: String?,
        idToken: String?,
        refreshToken: String?,
        email: String?
    ) {
        // Each null argument skips its key, so the earlier stored value remains. The email
        // argument is stored under userIdKey. saveTokens passes the user sub into that slot and
        // swaps the token order to match this signature.
        accessToken?.let {
            mContext.savePreference(SessionKeys.accessTokenKey, it)
        }
        idToken?.let {
            mContext.savePreference(SessionKeys.idTokenKey, it)
        }
        refreshToken?.let {
            mContext.savePreference(SessionKeys.refreshTokenKey, it)
        }
        email?.let {
            mContext.savePreference(SessionKeys.userIdKey, it)
        }
    }

    /** Stores the tokens of a new session and the user's id (its sub). */
    suspend fun saveTokens(accessToken: String?, refreshToken: String?, idToken: String?, userSub: String?) =
        saveProfile(accessToken, idToken, refreshToken, userSub)

    /** Creates the backend account of a signed-in user (v1/user/createuser). */
    suspend fun createUser(user: com.dorreren.usermanagement.data.model.CreateUser) =
        execute { app.content.remote.CreateUserLambda(this, user)() }

    /** The session of the signed-in user, as the Google sign-in use case asks for it. */
    suspend fun callGetSession() = fetchAuthSession()

    /** The signed-in user's attributes, as the Google sign-in use case asks for them. */
    suspend fun callFetchUserAttributes() = fetchUserAttributes()

    /** Keeps which provider (Google) the user signed in with. */
    suspend fun saveProviderName(providerName: String) {
        mContext.savePreference(SessionKeys.providerNameKey, providerName)
    }

    suspend fun signInWithSocial(provider: String, context: Context) = try {
        // Any other provider string throws IllegalArgumentException. The catch below handles only
        // AuthException, so this error reaches the caller.
        val prov = when (provider) {
            "GOOGLE" -> AuthProvider.google()
            "MICROSOFT", "LINKEDIN" -> {
                AuthProvider.custom("")
            }

            else -> throw IllegalArgumentException("Illegal Provider")
        }
        // The hosted web sign-in needs an Activity, so the passed context must be one.
        val result = auth.signInWithSocialWebUI(
            provider = prov, callingActivity = context as Activity
        )
        if (result.isSignedIn) {
            Success(null, result)
        } else {
            Failure(
                errorType = ErrorType.OTHER,
                errorMessage = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
            )
        }
    } catch (e: AuthException) {
        toResult(e)
    }

    suspend fun updateUserAttributes(attributes: List<CustomAttribute>) = try {
        // Each key gets the "custom:" prefix; for example, key "Role" becomes the attribute
        // "custom:Role".
        val authUserAttributes = attributes.map { attribute ->
            AuthUserAttribute(
                AuthUserAttributeKey.custom("custom:${attribute.key}"),
                attribute.value
            )
        }
        val updateUserAttributesResult = auth.updateUserAttributes(authUserAttributes)
        // Amplify returns one result per attribute, so an empty attribute list yields an empty map
        // and the generic Failure.
        if (updateUserAttributesResult.isNotEmpty()) {
            Success(null, updateUserAttributesResult)
        } else {
            Failure(
                errorType = ErrorType.OTHER,
                errorMessage = "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
            )
        }

    } catch (e: AuthException) {
        toResult(e)
    }

    /** Whether a username is free (v1/user/userexists): true when no account holds it. */
    suspend fun checkUsername(username: String): ApiResult<Boolean> =
        when (val result = execute(app.content.remote.UsernameSaveLambda(this, com.dorreren.usermanagement.data.model.UsernameObject(username)))) {
            is Success -> Success(null, !(result.data as com.dorreren.usermanagement.data.model.response.UserExistsResponse).data.doesExists)
            is Failure -> result
            is ApiResult.Loading -> result
        }
}
