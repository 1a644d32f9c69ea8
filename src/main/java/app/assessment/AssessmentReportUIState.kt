/*
 * Holds what the assessment report screen shows: the user's names, the dynamic-home assessment
 * entry with its loading flag and error, and the report with its scores and recommended courses.
 * Handlers in this package replace fields through copy inside uiState.update. UserNameSync writes
 * the names, AssessmentEntitlementHandler writes the entry and AssessmentReportResultHandler
 * writes the report.
 */
package app.assessment

import com.dorreren.usermanagement.data.model.AssessmentReportDetailModel
import com.dorreren.usermanagement.data.model.response.AssessmentReportResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

data class AssessmentReportUIState(
    val fullName: String,
    val givenName: String?,
    val familyName: String,
    val isLoadingDynamicHomePageItems: Boolean,
    val assessment: DynamicMobileHomeResponse.AssessmentEntitlements.Assessment?,
    val dynamicMobileHomeError: DynamicMobileHomeResponse?,
    val isLoading: Boolean,
    val relatedECCourse: List<HomeScreenResponse.EarlyAndExecutiveEducationCourse>,
    val relatedSPCourse: List<HomeScreenResponse.SPCourse>,
    val scores: List<AssessmentReportResponse.Score>?,
    val assessmentReportResponse: AssessmentReportDetailModel?,
    val error: String?
) {
    /** The names the report screen reads these fields by: the greeting's name (the given name, once known). */
    val userName: String? get() = givenName?.takeIf { it.isNotBlank() }
    /**
     * These four aliases return exactly scores, assessmentReportResponse, relatedECCourse and
     * relatedSPCourse, so either name reads identical data.
     */
    val assessmentScores: List<AssessmentReportResponse.Score>? get() = scores
    val reportDetail: AssessmentReportDetailModel? get() = assessmentReportResponse
    val recommendedCourses: List<HomeScreenResponse.EarlyAndExecutiveEducationCourse> get() = relatedECCourse
    val recommendedPrograms: List<HomeScreenResponse.SPCourse> get() = relatedSPCourse
}
