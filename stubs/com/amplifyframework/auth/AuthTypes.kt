// Stand-in for the sign-in service's auth types (Amplify Cognito, not served): plain data holders.
package com.amplifyframework.auth

open class AuthException(message: String?, val recoverySuggestion: String? = null, cause: Throwable? = null) : Exception(message, cause)

class AWSCognitoUserPoolTokens(val accessToken: String?, val idToken: String?, val refreshToken: String?)

/** A value or the error that stopped it. */
class AuthSessionResult<T>(val value: T?, val error: AuthException?) {
    companion object {
        @JvmStatic fun <T> success(value: T?) = AuthSessionResult(value, null)
        @JvmStatic fun <T> failure(error: AuthException) = AuthSessionResult<T>(null, error)
    }
}

open class AuthSession(val isSignedIn: Boolean)

class AuthCodeDeliveryDetails(val destination: String, val deliveryMedium: DeliveryMedium = DeliveryMedium.EMAIL, val attributeName: String? = null) {
    enum class DeliveryMedium(val value: String) { EMAIL("EMAIL"), SMS("SMS"), PHONE("PHONE"), UNKNOWN("UNKNOWN") }
}

class AuthProvider private constructor(val providerKey: String) {
    companion object {
        /**
         * Amplify also offers Facebook, Amazon and Apple providers, but this stub has only these
         * two.
         */
        @JvmStatic fun google() = AuthProvider("Google")
        @JvmStatic fun custom(providerName: String) = AuthProvider(providerName)
    }
}

class AuthUserAttributeKey private constructor(val keyString: String) {
    override fun equals(other: Any?) = other is AuthUserAttributeKey && other.keyString == keyString
    override fun hashCode() = keyString.hashCode()
    override fun toString() = keyString
    companion object {
        /**
         * Amplify also has keys such as birthdate and given name, but only these four exist here.
         */
        @JvmStatic fun email() = AuthUserAttributeKey("email")
        @JvmStatic fun phoneNumber() = AuthUserAttributeKey("phone_number")
        @JvmStatic fun name() = AuthUserAttributeKey("name")
        @JvmStatic fun custom(key: String) = AuthUserAttributeKey(key)
    }
}

class AuthUserAttribute(val key: AuthUserAttributeKey, val value: String?)
