package app.resume.landing

import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.ResumeBuilderLandingResponse

/**
 * Immutable snapshot of the resume-builder landing screen; each change produces a new copy through
 * the data class.
 */
data class ResumeBuilderLandingDetailUIState(
    val resumeBuilderLandingResponse: ResumeBuilderLandingResponse?,
    val isLoading: Boolean,
    val isError: String?,
    val isShareLoading: Boolean,
    val isFormOnlyFilled: Boolean,
    val isResumeBuilderEntitlementDone: Boolean,
    val resumeEntitlements: DynamicMobileHomeResponse.ResumeEntitlements?,
    val dynamicMobileHomeError: DynamicMobileHomeResponse?,
    val isLoadingDynamicHomePageItems: Boolean
) {
}
