package app.enrollment

import app.network.result.ApiResult

/** Data class to hold the social login details along with onboarding status and
 * email */
data class SocialLoginResultOnboarding(
    val authSession: ApiResult<*>,
    val onboardingStatus: Boolean,
    val email: String?
)
