/*
 * Takes a successful social-login result, reads the Cognito user sub from its auth session, and
 * passes it to countryCodeMapper.observeUser before calling h() on the returned value.
 */
package app.auth

import app.enrollment.SocialLoginResultOnboarding
import app.network.result.ApiResult
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import wc.h

internal suspend fun fetchGuidByClient(
    handler: LoginViewModel,
    resource: ApiResult<*>,
) {
    // Both casts assume Success with the expected data type; any other resource throws
    // ClassCastException.
    val result = (resource as ApiResult.Success<*>).data as SocialLoginResultOnboarding
    val resultOne = result.authSession

    val resource2 = resultOne as ApiResult.Success<*>
    val data2 = resource2.data as AWSCognitoAuthSession

    val userSubResultTwo = data2.userSubResult.value

    val continuationTwo =
        handler.countryCodeMapper.observeUser(userSubResultTwo ?: "")

    continuationTwo.h()
}
