/*
 * Bundles a login's ApiResult with its onboarding status and an optional destination.
 */
package app.enrollment

import app.network.result.ApiResult

data class LoginResultOnboarding(
	val authSession: ApiResult<*>,
	val onboardingStatus: Boolean,
	val destination: String?
)
