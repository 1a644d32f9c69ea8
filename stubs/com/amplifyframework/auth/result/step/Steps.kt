// Stand-in for the sign-in service's next-step types (Amplify, not served).
package com.amplifyframework.auth.result.step

import com.amplifyframework.auth.AuthCodeDeliveryDetails

/**
 * Amplify's enum also has MFA and new-password steps, but only these four exist here.
 */
enum class AuthSignInStep { CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE, CONFIRM_SIGN_UP, RESET_PASSWORD, DONE }
enum class AuthSignUpStep { CONFIRM_SIGN_UP_STEP, DONE }
enum class AuthResetPasswordStep { CONFIRM_RESET_PASSWORD_WITH_CODE, DONE }

class AuthNextSignInStep(val signInStep: AuthSignInStep, val codeDeliveryDetails: AuthCodeDeliveryDetails?)
class AuthNextSignUpStep(val signUpStep: AuthSignUpStep, val additionalInfo: Map<String, String>, val codeDeliveryDetails: AuthCodeDeliveryDetails?)
class AuthNextResetPasswordStep(val resetPasswordStep: AuthResetPasswordStep, val codeDeliveryDetails: AuthCodeDeliveryDetails?)
