/*
 * Applies each result of the dynamic home-page request to a ProfileViewModel's uiState and picks
 * out the assessment entitlement whose quiz id matches the one given at construction. The class is
 * itself a suspend function value, so it can be passed straight to a flow collector. Each emission
 * rewrites the loading flag, the chosen assessment and the error in one update.
 */
package app.assessment

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import kotlinx.coroutines.flow.update

class AssessmentEntitlementHandler(
    private val viewModel: ProfileViewModel,
    private val quizId: String
) : suspend (ApiResult<*>) -> Unit {
    /** The form the view model collects with (the last argument is the unused continuation). */
    constructor(viewModel: ProfileViewModel, quizId: String, continuation: Any?) : this(viewModel, quizId)

    override suspend operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                viewModel.uiState.update {
                    // On Success the casts throw unless the payload is a DataResponse wrapping a
                    // DynamicMobileHomeResponse. firstOrNull leaves assessment null when no entry
                    // matches, for example quizId "7" against entries "3" and "5".
                    it.copy(
                        isLoadingDynamicHomePageItems = false,
                        assessment =
                            (result.data as DataResponse<*>).data.let { data ->
                                (data as DynamicMobileHomeResponse).assessmentEntitlements.assessments.firstOrNull { assessment -> assessment.mQuizId == quizId }
                            },
                        dynamicMobileHomeError = (result.data as DataResponse<*>).error as DynamicMobileHomeResponse?
                    )
                }
            }

            is Failure -> {
                // Failure only lowers the loading flag and keeps whatever assessment and error the
                // state already holds.
                viewModel.uiState.update { it.copy(isLoadingDynamicHomePageItems = false) }
            }

            is Loading -> {
                // Loading clears the earlier assessment and error, so a running request does not
                // show the previous result.
                viewModel.uiState.update {
                    it.copy(
                        isLoadingDynamicHomePageItems = true,
                        assessment = null,
                        dynamicMobileHomeError = null
                    )
                }
            }
        }
    }
}
