/*
 * Turns each assessment-report result into the ProfileViewModel's uiState. Loading raises
 * isLoading, Success stores the report with its scores and recommended courses, and Failure stores
 * a message for the user. LoadAssessmentReport builds a new instance for every emission and calls
 * it with that result.
 */
package app.assessment

import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.AssessmentReportDetailModel
import kotlinx.coroutines.flow.update

class AssessmentReportResultHandler constructor(
    private val viewModel: ProfileViewModel
) {
    /**
     * Accepts a nullable result, and null leaves the state untouched.
     */
    suspend operator fun invoke(result: ApiResult<*>?) {
        when (result) {
            is Success -> {
                viewModel.uiState.update {
                    // The payload must be an AssessmentReportDetailModel or the cast throws.
                    // Missing course lists become empty lists, and any earlier error is cleared.
                    it.copy(
                        isLoading = false,
                        relatedECCourse = (result.data as AssessmentReportDetailModel).recommendedCourses.ecCourses
                            ?: emptyList(),
                        relatedSPCourse = (result.data as AssessmentReportDetailModel).recommendedCourses.dorreRenCourses
                            ?: emptyList(),
                        scores = (result.data as AssessmentReportDetailModel).scores,
                        assessmentReportResponse = result.data as AssessmentReportDetailModel,
                        error = null
                    )
                }
            }

            is Failure -> {
                viewModel.uiState.update {
                    it.copy(
                        isLoading = false, error = if (result.status == ErrorType.NO_INTERNET) {
                            result.message
                        } else {
                            "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                        }
                    )
                }
            }

            is Loading -> {
                // Only the flag is raised, so the previous report and error stay visible while the
                // request runs.
                viewModel.uiState.update { it.copy(isLoading = true) }
            }

            null -> Unit
        }
    }
}
