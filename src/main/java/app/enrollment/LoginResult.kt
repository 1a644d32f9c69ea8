package app.enrollment

import app.network.result.ApiResult

/**
 * What a finished sign-in hands on: the session fetch result, whether onboarding is complete, and
 * where the sign-in code was sent (null when no code was sent).
 */
data class LoginResult(
    val authSession: ApiResult<*>,
    val onboardingStatus: Boolean,
    val destination: String?
)
