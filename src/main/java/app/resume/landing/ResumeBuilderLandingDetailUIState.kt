/*
 * Holds the resume builder landing screen state. The defaults mean nothing is loaded yet, no
 * request is running, no error is set and the screen is not hidden. isError holds a message string
 * rather than a flag.
 */
package app.resume.landing

import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.ResumeBuilderLandingResponse

data class ResumeBuilderLandingDetailUIState(
    val resumeBuilderLandingResponse: ResumeBuilderLandingResponse? = null,
    val isLoading: Boolean = false,
    val isError: String? = null,
    val isShareLoading: Boolean = false,
    val isFormOnlyFilled: Boolean = false,
    val isResumeBuilderEntitlementDone: Boolean = false,
    val resumeEntitlements: DynamicMobileHomeResponse.ResumeEntitlements? = null,
    val dynamicMobileHomeError: DynamicMobileHomeResponse? = null,
    val isLoadingDynamicHomePageItems: Boolean = false,
    val isHidden: Boolean = false
) {
}
