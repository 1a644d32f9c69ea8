// Stand-in for the sign-in service's generic auth exceptions (Amplify, not served).
package com.amplifyframework.auth.exceptions

import com.amplifyframework.auth.AuthException

class NotAuthorizedException(message: String? = "Incorrect username or password.", cause: Throwable? = null) : AuthException(message, null, cause)
class UnknownException(message: String? = "Unknown error", cause: Throwable? = null) : AuthException(message, null, cause)
class SignedOutException(message: String? = "You are currently signed out.") : AuthException(message)
