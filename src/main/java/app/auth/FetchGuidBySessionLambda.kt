/*
 * Takes a successful LoginResult, reads the Cognito user sub from its auth session, and passes it
 * to userLookup.observeUser before calling h() on the returned value.
 */
package app.auth

import app.enrollment.LoginResult
import app.network.result.ApiResult
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import wc.h

internal suspend fun fetchGuidBySession(
    session: AuthViewModel,
    resource: ApiResult<*>,
) {
    // Failure, Loading or another data type throws ClassCastException at these casts.
    val loginResult = (resource as ApiResult.Success<*>).data as LoginResult
    val authSessionResult = loginResult.authSession

    val awsSession = authSessionResult as ApiResult.Success<*>
    val cognitoSession = awsSession.data as AWSCognitoAuthSession

    val userSubResult = cognitoSession.userSubResult.value
    // A null user sub becomes an empty string.
    val userSub = userSubResult ?: ""

    val step = session.userLookup.observeUser(userSub)
    step.h()
}
