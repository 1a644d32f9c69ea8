/*
 * Receives the result of a dynamic mobile home request and writes it into the shared _state of an
 * AssessmentViewModel. Loading clears the earlier home data and error and raises the loading flag.
 * Failure only lowers the flag, so after a Loading the home data stays null. Success stores the
 * payload and its error, then derives two flags from the assessment entitlements for the quiz id
 * in the current assessmentDetails.
 */
package app.assessment

import app.network.result.result
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import kotlinx.coroutines.flow.update

class AssessmentEventCollector(private val viewModel: AssessmentViewModel) :
    suspend (result<DataResponse<DynamicMobileHomeResponse>>) -> Unit {
    override suspend fun invoke(result: result<DataResponse<DynamicMobileHomeResponse>>) {
        val viewModel = viewModel
        when(result) {
            is app.network.result.Loading -> {
                viewModel._state.update {
                    it.copy(
                        dynamicMobileHome = null,
                        dynamicMobileHomeError = null,
                        isLoadingDynamicHomePageItems = true
                    )
                }
            }
            is app.network.result.Failure -> {
                // No error or data is written here, so dynamicMobileHomeError keeps whatever the
                // state already held.
                viewModel._state.update { it.copy(isLoadingDynamicHomePageItems = false) }
            }
            is app.network.result.Success -> {
                val event = result
                viewModel._state.update {
                    it.copy(
                        dynamicMobileHome = event.data.data,
                        dynamicMobileHomeError = event.data.error,
                        isLoadingDynamicHomePageItems = false
                    )
                }

                // The quiz id is read from state.value at this moment, so assessmentDetails must
                // already be set for the flags to match. Each flag uses its own search: an entry
                // with the same quiz id in state REG sets isRegistered to true and leaves
                // isAssessmentEntitlementDone false.
                viewModel._state.update {
                    val matched =
                        event.data.data.assessmentEntitlements.assessments.find { it.mQuizId == viewModel.state.value.assessmentDetails?.attributes?.mQuizId && it.state == "COMPLETE" }
                    it.copy(isAssessmentEntitlementDone = matched != null)
                }

                viewModel._state.update {
                    val matched =
                        event.data.data.assessmentEntitlements.assessments.find { it.mQuizId == viewModel.state.value.assessmentDetails?.attributes?.mQuizId && it.state == "REG" }
                    it.copy(isRegistered = matched != null)
                }
            }
        }
    }
}
