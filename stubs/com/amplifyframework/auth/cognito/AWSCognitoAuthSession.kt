// Stand-in for the sign-in service's session (Amplify Cognito, not served).
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthSessionResult

class AWSCognitoAuthSession(
    isSignedIn: Boolean,
    val userSubResult: AuthSessionResult<String>,
    val userPoolTokensResult: AuthSessionResult<AWSCognitoUserPoolTokens>,
    val identityIdResult: AuthSessionResult<String> = userSubResult,
) : AuthSession(isSignedIn)
