/*
 * Turns each ApiResult from the assessment details request into changes on the shared
 * AssessmentViewModel state, holding no state of its own. On Success it launches an analytics
 * coroutine on BackGroundScope and, without waiting for it, stores the response with two flags
 * taken from the home screen's assessment entitlements. Failure clears loading and sets an error
 * text. Loading sets isLoading and clears any earlier error.
 */
package app.assessment

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reduces assessment details API events into UI state.
 * Marks whether the assessment is already completed or registered in the user's entitlements.
 */
class AssessmentEventReducer(
    private val viewModel: AssessmentViewModel,
    private val source: String
) {
    /**
     * The body runs with the view model as receiver, so _state, userRepository and
     * analyticsWrapper are resolved on it.
     */
    suspend operator fun invoke(event: ApiResult<*>) = with(viewModel) {
        when (event) {

            // Success
            is ApiResult.Success -> {
                // Log Analytics Event
                BackGroundScope.launch {
                    // The analytics call waits for loadPrograms, but the state update below does
                    // not wait for this coroutine.
                    val entitlements = userRepository.loadPrograms()
                    withContext(Dispatchers.IO) {
                        analyticsWrapper.trackActivityVisited(
                            entitlements.toString(), entitlements.toString(),
                            (event.data as AssessmentDetailsResponse).attributes.assessmentName.toString(), source.toString(), "assessment"
                        )
                    }
                }
                // Update UI State
                _state.update { current ->
                    val data = event.data as AssessmentDetailsResponse
                    // Both flags match on mQuizId plus an exact state string, and they are false
                    // when dynamicMobileHome or its list is null. For example, one entry with the
                    // same mQuizId and state "REG" gives isRegistered true and
                    // isAssessmentEntitlementDone false.
                    val completed = current.dynamicMobileHome?.assessmentEntitlements?.assessments
                        ?.find { it.mQuizId == data.attributes.mQuizId && it.state == "COMPLETE" }

                    val registered = current.dynamicMobileHome?.assessmentEntitlements?.assessments
                        ?.find { it.mQuizId == data.attributes.mQuizId && it.state == "REG" }

                    current.copy(
                        isLoading = false,
                        assessmentDetails = data,
                        isAssessmentEntitlementDone = completed != null,
                        isRegistered = registered != null
                    )
                }
            }
            // Failure Path
            is ApiResult.Failure -> _state.update {
                // An IOException cause shows the event's own message; any other cause shows the
                // fixed support text.
                val errorMessage = if (event.cause is IOException) event.message
                else "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                it.copy(
                    isLoading = false,
                    isError = errorMessage
                )
            }
            // Loading
            is ApiResult.Loading -> _state.update { it.copy(isLoading = true, isError = null) }
        }
    }
}
