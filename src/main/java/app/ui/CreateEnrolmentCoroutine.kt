/*
 * Builds an enrolment request from a User and the onboarding form, then sends it. Phone data is
 * parsed into country parts, and the user id and program number come from the session store. The
 * request flow is collected in GlobalScope, so this function returns before any result arrives,
 * and each emission goes to logEnrollmentResult.
 */
package app.ui

import app.helpers.parsePhoneNumberWithRegion
import com.dorreren.usermanagement.data.model.CreateEnrolment
import com.dorreren.usermanagement.data.model.User
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.session.SessionKeys

suspend fun OnboardingViewModel.createEnrolmentCoroutine(
    user: User,
    attributionUrl: Ref.ObjectRef<String?>,
    verificationParams: SaveBusinessVertical,
    parsedUrlParams: Map<String, String>?,
    requestBody: Ref.ObjectRef<String>,
) {
    val parsedPhoneNumber = parsePhoneNumberWithRegion(
        user.phoneNumber ?: "",
        user.countryCode ?: "",
        user.countryCodeIso ?: ""
    )
    // True only when the URL has audience=career plus one of the two activation campaigns; a null
    // URL gives false.
    val isCareerLandingPage = attributionUrl.element?.contains("audience=career") == true &&
            (attributionUrl.element?.contains("utm_campaign=acp_activation") == true ||
                    attributionUrl.element?.contains("utm_campaign=bde_activation") == true)
    if (isCareerLandingPage) {
        courseRepository.syncUserAfterSignIn(attributionUrl.element ?: "")
    }
    // Falls back to an empty id when none is stored.
    val userId = SessionKeys.sessionCodec.getString(SessionKeys.userIdKey, verificationParams.context, "") ?: ""
    val finalUserName = user.fullName ?: ""
    val finalEmail = user.email ?: ""
    val finalPhoneNumber = parsedPhoneNumber.phoneNumber
    // The stored code drops its plus sign, so +91 is sent as 91.
    val finalPhoneCode = parsedPhoneNumber.countryPhoneCode.replace("+", "")

    val orgType = uiState.value.userName
    val orgRole = uiState.value.city
    // Arguments are positional, so their order must match the CreateEnrolment constructor.
    val createEnrolment = CreateEnrolment(
        false,
        userId,
        finalUserName,
        finalEmail,
        finalPhoneNumber,
        finalPhoneCode,
        parsedPhoneNumber.countryName,
        parsedPhoneNumber.countryShortCode,
        true,
        orgType,
        orgRole,
        SessionKeys.sessionCodec.getStringOrNull(
            SessionKeys.registrationProgramNoKey,
            userRepository.context,
            null
        ) ?: "",
    )

    sessionRepository.createEnrolment(
        createEnrolment,
        parsedUrlParams?.toString(),
        requestBody.element
    )
        .onEach { logEnrollmentResult(it) }
        .launchIn(GlobalScope)
}
