/*
 * Holds the assessment details screen state as one immutable value: the loaded details, error
 * text, and loading flags for the details, the dynamic home items and sharing, plus form,
 * entitlement and registration flags.
 */
package app.assessment

import com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse

/**
 * Every field defaults to null or false, so AssessmentDetailsUIState() is the state before
 * anything loads. isError holds message text, not a flag.
 */
data class AssessmentDetailsUIState(
    val assessmentDetails: AssessmentDetailsResponse? = null,
    val isLoading: Boolean = false,
    val isError: String? = null,
    val isFormOnlyFilled: Boolean = false,
    val isAssessmentEntitlementDone: Boolean = false,
    val dynamicMobileHome: DynamicMobileHomeResponse? = null,
    val dynamicMobileHomeError: DynamicMobileHomeResponse? = null,
    val isLoadingDynamicHomePageItems: Boolean = false,
    val isShareLoading: Boolean = false,
    val isRegistered: Boolean = false,
)

/** The name the view model gives this state. */
typealias AssessmentDetailsUiState = AssessmentDetailsUIState
