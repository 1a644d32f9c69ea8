/*
 * Takes a successful LoginResult, reads the Cognito user sub from its auth session, wraps it in
 * GUIDReqParam and submits it through config.submitOnboarding, then calls h() on the result.
 */
package app.auth

import app.enrollment.LoginResult
import app.network.result.ApiResult
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import wc.h

internal suspend fun fetchGuidByUserSub(
    session: AuthViewModel,
    resource: ApiResult<*>,
) {
    // Both casts require Success with LoginResult and AWSCognitoAuthSession data, otherwise
    // ClassCastException is thrown.
    val loginResult = (resource as ApiResult.Success<*>).data as LoginResult
    val authSessionResult = loginResult.authSession

    val awsSession = authSessionResult as ApiResult.Success<*>
    val cognitoSession = awsSession.data as AWSCognitoAuthSession

    val userSubResult = cognitoSession.userSubResult.value
    // A null user sub becomes an empty string.
    val userSub = userSubResult ?: ""

    val step = session.config.submitOnboarding(GUIDReqParam(userSub))
    step.h()
}
