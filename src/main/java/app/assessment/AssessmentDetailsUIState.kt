package app.assessment

import com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse

/**
 * isError is a nullable message string, not a flag; dynamicMobileHomeError reuses the response
 * type.
 */
data class AssessmentDetailsUIState(
    val assessmentDetails: AssessmentDetailsResponse?,
    val isLoading: Boolean,
    val isError: String?,
    val isFormOnlyFilled: Boolean,
    val isAssessmentEntitlementDone: Boolean,
    val dynamicMobileHome: DynamicMobileHomeResponse?,
    val dynamicMobileHomeError: DynamicMobileHomeResponse?,
    val isLoadingDynamicHomePageItems: Boolean,
    val isShareLoading: Boolean
)
