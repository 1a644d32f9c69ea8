/*
 * Takes a successful social-login result, reads the Cognito user sub from its auth session, wraps
 * it in GUIDReqParam and submits it through googleSignInUseCase.submitOnboarding, then calls h()
 * on the result.
 */
package app.auth

import app.enrollment.SocialLoginResultOnboarding
import app.network.result.ApiResult
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import wc.h

internal suspend fun fetchGuidWithHandler(
    handler: LoginViewModel,
    resource: ApiResult<*>,
) {
    // Both casts require Success with the expected data types, otherwise ClassCastException is
    // thrown.
    val socialResult = (resource as ApiResult.Success<*>).data as SocialLoginResultOnboarding
    val resultOne = socialResult.authSession

    val resource2 = resultOne as ApiResult.Success<*>
    val data2 = resource2.data as AWSCognitoAuthSession

    val userSubResultTwo = data2.userSubResult.value

    val guidReqParamFive =
        GUIDReqParam(userSubResultTwo ?: "")

    val continuationTwo =
        handler.googleSignInUseCase.submitOnboarding(guidReqParamFive)

    continuationTwo.h()
}
