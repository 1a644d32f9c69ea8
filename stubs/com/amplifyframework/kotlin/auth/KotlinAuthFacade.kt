// Stand-in for the sign-in service (Amplify Cognito's Kotlin facade, not served): keeps the users
// signed up through it in memory, sends codes (kept in sentCodes, where a test or the host reads
// them), checks them, refuses a wrong password or code, and hands out tokens for the signed-in user.
// Two users are there from the start, matching the backend stand-in's users (password Secret@123):
// asha@example.com (sub guid-asha) and +919800000002 (sub guid-ravi).
package com.amplifyframework.kotlin.auth

import android.app.Activity
import com.amplifyframework.auth.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthSessionResult
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import com.amplifyframework.auth.cognito.exceptions.service.InvalidParameterException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException
import com.amplifyframework.auth.cognito.exceptions.service.UsernameExistsException
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.auth.exceptions.SignedOutException
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignOutResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.AuthUpdateAttributeResult
import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep
import com.amplifyframework.auth.result.step.AuthNextSignInStep
import com.amplifyframework.auth.result.step.AuthNextSignUpStep
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.auth.result.step.AuthSignUpStep
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class KotlinAuthFacade {
    class Account(val username: String, var password: String, val sub: String, var confirmed: Boolean,
                  val attributes: MutableMap<String, String?>)

    val accounts = ConcurrentHashMap<String, Account>()
    /** The last code sent, by username or by "username/attribute" for attribute checks. */
    val sentCodes = ConcurrentHashMap<String, String>()
    @Volatile var current: Account? = null
    /** Set to make fetchAuthSession report a token error (as an expired refresh token does). */
    @Volatile var sessionError: Exception? = null
    private var pendingCustom: Account? = null
    private var codeCounter = 123455

    init { reset() }

    fun reset() {
        accounts.clear(); sentCodes.clear(); current = null; sessionError = null; pendingCustom = null
        accounts["asha@example.com"] = Account("asha@example.com", "Secret@123", "guid-asha", true,
            mutableMapOf("email" to "asha@example.com", "email_verified" to "true", "name" to "Asha Rao"))
        accounts["+919800000002"] = Account("+919800000002", "Secret@123", "guid-ravi", true,
            mutableMapOf("phone_number" to "+919800000002", "phone_number_verified" to "true", "name" to "Ravi Kumar"))
    }

    private fun find(username: String) = accounts[username] ?: accounts[username.lowercase()]
        ?: accounts.values.firstOrNull { it.attributes["email"].equals(username, true) || it.attributes["phone_number"] == username }

    private fun send(key: String, destination: String, medium: AuthCodeDeliveryDetails.DeliveryMedium): AuthCodeDeliveryDetails {
        // Codes here count up from 123456, so the first send gives "123456" and the next "123457",
        // padded to six digits and wrapping at a million, whereas Cognito sends random codes.
        codeCounter += 1
        sentCodes[key] = (codeCounter % 1000000).toString().padStart(6, '0')
        return AuthCodeDeliveryDetails(destination, medium)
    }

    private fun mediumOf(name: String) = if (name.startsWith("+") || name.all { it.isDigit() }) AuthCodeDeliveryDetails.DeliveryMedium.SMS else AuthCodeDeliveryDetails.DeliveryMedium.EMAIL

    private fun check(key: String, code: String) {
        if (sentCodes[key] == null || sentCodes[key] != code) throw CodeMismatchException()
        sentCodes.remove(key)
    }

    private fun signedIn(a: Account): AuthSignInResult {
        current = a; sessionError = null
        return AuthSignInResult(true, AuthNextSignInStep(AuthSignInStep.DONE, null))
    }

    /**
     * The id token: a header.payload.signature token (unsigned) whose payload names the user and
     * expires in a day, as the app decodes it (MainActivity.isTokenExpired at the start; after a
     * Google sign-in the federated account's username and email).
     */
    private fun idToken(a: Account): String {
        val enc = java.util.Base64.getUrlEncoder().withoutPadding()
        val claims = com.google.gson.JsonObject().apply {
            // The token expires a day after it is issued, while Cognito's id tokens last an hour
            // by default.
            addProperty("sub", a.sub); addProperty("exp", System.currentTimeMillis() / 1000 + 86_400)
            if (a.attributes["identities"] != null) {
                addProperty("cognito:username", "google_" + a.sub); addProperty("email", a.attributes["email"])
            }
        }
        // The header names alg none and the signature is the literal ".sig", so the token is
        // unsigned, unlike Cognito's RS256-signed id tokens.
        return enc.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." + enc.encodeToString(claims.toString().toByteArray()) + ".sig"
    }

    suspend fun fetchAuthSession(): AuthSession {
        val a = current
        val err = sessionError
        if (err != null) {
            val e = err as? com.amplifyframework.auth.AuthException ?: NotAuthorizedException("Refresh token has expired", err)
            return AWSCognitoAuthSession(a != null, AuthSessionResult.failure(e), AuthSessionResult.failure(e))
        }
        if (a == null) {
            val e = SignedOutException()
            return AWSCognitoAuthSession(false, AuthSessionResult.failure(e), AuthSessionResult.failure(e))
        }
        // The access and refresh tokens are plain strings built from the sub, such as
        // "access-guid-asha", not tokens Cognito issues.
        val tokens = AWSCognitoUserPoolTokens("access-${a.sub}", idToken(a), "refresh-${a.sub}")
        return AWSCognitoAuthSession(true, AuthSessionResult.success(a.sub), AuthSessionResult.success(tokens))
    }

    suspend fun fetchUserAttributes(): List<AuthUserAttribute> {
        val a = current ?: throw SignedOutException()
        return a.attributes.map { (k, v) -> AuthUserAttribute(AuthUserAttributeKey.custom(k), v) } +
            AuthUserAttribute(AuthUserAttributeKey.custom("sub"), a.sub)
    }

    suspend fun signIn(username: String? = null, password: String? = null, options: AWSCognitoAuthSignInOptions? = null): AuthSignInResult {
        val a = find(username ?: "") ?: throw UserNotFoundException()
        // Custom auth here checks no password and runs no Lambda triggers, as Cognito would: the
        // challenge first takes the username, then the code sent to it.
        if (options?.authFlowType == AuthFlowType.CUSTOM_AUTH_WITHOUT_SRP || options?.authFlowType == AuthFlowType.CUSTOM_AUTH) {
            pendingCustom = a
            return AuthSignInResult(false, AuthNextSignInStep(AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE, null))
        }
        if (password == null || a.password != password) throw NotAuthorizedException()
        if (!a.confirmed) throw UserNotConfirmedException()
        return signedIn(a)
    }

    /** Custom challenge: the username itself asks for a code; the code sent signs in. */
    suspend fun confirmSignIn(challengeResponse: String, options: Any? = null): AuthSignInResult {
        val a = pendingCustom ?: throw InvalidParameterException("No sign-in in progress")
        if (challengeResponse == a.username || challengeResponse == a.attributes["phone_number"] || challengeResponse.equals(a.attributes["email"], true)) {
            val d = send(a.username, a.username, mediumOf(a.username))
            return AuthSignInResult(false, AuthNextSignInStep(AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE, d))
        }
        check(a.username, challengeResponse)
        pendingCustom = null
        return signedIn(a)
    }

    suspend fun signOut(): AuthSignOutResult { current = null; pendingCustom = null; return AuthSignOutResult() }

    suspend fun signUp(username: String, password: String, options: AuthSignUpOptions): AuthSignUpResult {
        if (find(username)?.confirmed == true) throw UsernameExistsException()
        // Only the length is enforced here, while Cognito's default policy also asks for upper and
        // lower case, a digit and a symbol.
        if (password.length < 8) throw InvalidParameterException("Password did not conform with policy: Password not long enough")
        val attrs = options.userAttributes.associate { it.key.keyString to it.value }.toMutableMap()
        val a = Account(username, password, UUID.randomUUID().toString(), false, attrs)
        accounts[username] = a
        val d = send(username, attrs["email"] ?: attrs["phone_number"] ?: username, if (attrs["email"] != null) AuthCodeDeliveryDetails.DeliveryMedium.EMAIL else AuthCodeDeliveryDetails.DeliveryMedium.SMS)
        return AuthSignUpResult(false, AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP, emptyMap(), d), a.sub)
    }

    suspend fun confirmSignUp(username: String, confirmationCode: String, options: Any? = null): AuthSignUpResult {
        val a = find(username) ?: throw UserNotFoundException()
        check(a.username, confirmationCode)
        a.confirmed = true
        return AuthSignUpResult(true, AuthNextSignUpStep(AuthSignUpStep.DONE, emptyMap(), null), a.sub)
    }

    suspend fun resendSignUpCode(username: String, options: Any? = null): AuthCodeDeliveryDetails {
        val a = find(username) ?: throw UserNotFoundException()
        return send(a.username, a.attributes["email"] ?: a.attributes["phone_number"] ?: a.username, mediumOf(a.username))
    }

    suspend fun resetPassword(username: String, options: Any? = null): AuthResetPasswordResult {
        val a = find(username) ?: throw UserNotFoundException()
        val d = send("reset/" + a.username, a.attributes["email"] ?: a.username, mediumOf(a.username))
        return AuthResetPasswordResult(false, AuthNextResetPasswordStep(AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE, d))
    }

    suspend fun confirmResetPassword(username: String, newPassword: String, confirmationCode: String, options: Any? = null) {
        val a = find(username) ?: throw UserNotFoundException()
        check("reset/" + a.username, confirmationCode)
        a.password = newPassword
    }

    suspend fun updatePassword(oldPassword: String, newPassword: String) {
        val a = current ?: throw SignedOutException()
        if (a.password != oldPassword) throw NotAuthorizedException()
        a.password = newPassword
    }

    suspend fun signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity, options: Any? = null): AuthSignInResult {
        val name = "social-" + provider.providerKey.lowercase() + "@example.com"
        // A federated account names its provider in the "identities" attribute, as Cognito does.
        val identities = "[{\"providerName\":\"" + provider.providerKey.replaceFirstChar { it.uppercase() } + "\"}]"
        val a = find(name) ?: Account(name, "", UUID.randomUUID().toString(), true,
            mutableMapOf("email" to name, "identities" to identities)).also { accounts[name] = it }
        return signedIn(a)
    }

    suspend fun updateUserAttributes(attributes: List<AuthUserAttribute>, options: Any? = null): Map<AuthUserAttributeKey, AuthUpdateAttributeResult> {
        val a = current ?: throw SignedOutException()
        return attributes.associate { attr ->
            a.attributes[attr.key.keyString] = attr.value
            // Each value is stored at once and reported as updated, while Cognito holds a changed
            // email or phone number unverified and sends a code; here no code is sent and the
            // _verified flag is left as it was.
            attr.key to AuthUpdateAttributeResult(true)
        }
    }

    suspend fun updateUserAttribute(attribute: AuthUserAttribute, options: Any? = null): AuthUpdateAttributeResult =
        updateUserAttributes(listOf(attribute)).values.first()

    suspend fun resendUserAttributeConfirmationCode(attributeKey: AuthUserAttributeKey, options: Any? = null): AuthCodeDeliveryDetails {
        val a = current ?: throw SignedOutException()
        val dest = a.attributes[attributeKey.keyString] ?: throw InvalidParameterException("No ${attributeKey.keyString} to verify")
        return send(a.username + "/" + attributeKey.keyString, dest, if (attributeKey.keyString == "email") AuthCodeDeliveryDetails.DeliveryMedium.EMAIL else AuthCodeDeliveryDetails.DeliveryMedium.SMS)
    }

    suspend fun confirmUserAttribute(attributeKey: AuthUserAttributeKey, confirmationCode: String) {
        val a = current ?: throw SignedOutException()
        check(a.username + "/" + attributeKey.keyString, confirmationCode)
        a.attributes[attributeKey.keyString + "_verified"] = "true"
    }
}
