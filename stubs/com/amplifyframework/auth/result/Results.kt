// Stand-in for the sign-in service's result types (Amplify, not served).
package com.amplifyframework.auth.result

import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep
import com.amplifyframework.auth.result.step.AuthNextSignInStep
import com.amplifyframework.auth.result.step.AuthNextSignUpStep

class AuthSignInResult(val isSignedIn: Boolean, val nextStep: AuthNextSignInStep)
class AuthSignUpResult(val isSignUpComplete: Boolean, val nextStep: AuthNextSignUpStep, val userId: String?)
class AuthResetPasswordResult(val isPasswordReset: Boolean, val nextStep: AuthNextResetPasswordStep)
/**
 * This stub returns a bare result, while Amplify's Cognito sign-out returns a complete, partial or
 * failed subclass.
 */
open class AuthSignOutResult
class AuthUpdateAttributeResult(val isUpdated: Boolean)
