/*
 * Folds each API result for the dynamic home request into the view model's state flow. Loading
 * clears earlier entitlements and errors. Success stores both of them, and Failure only ends the
 * loading flag.
 */
package app.resume.landing

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import kotlinx.coroutines.flow.update
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

class ResumeEntitlementReducer(
    private val viewModel: ResumeLandingViewModel
) {
    fun reduce(event: ApiResult<*>) {
        // Writes straight to the view model's mutable flow. update retries its lambda until the
        // compare-and-set succeeds.
        val state = viewModel._state
        when (event) {
            is Loading -> {
                // Old entitlements and error are dropped while a new request runs.
                state.update {
                    it.copy(
                        resumeEntitlements = null,
                        dynamicMobileHomeError = null,
                        isLoadingDynamicHomePageItems = true
                    )
                }
            }

            is Success -> {
                // Success data must be a DataResponse whose data is a DynamicMobileHomeResponse,
                // and its error must be one or null. Otherwise the casts throw.
                val data = event.data as DataResponse<*>
                state.update {
                    it.copy(
                        resumeEntitlements = (data.data as DynamicMobileHomeResponse).resumeEntitlements,
                        dynamicMobileHomeError = data.error as DynamicMobileHomeResponse?,
                        isLoadingDynamicHomePageItems = false
                    )
                }
            }

            is Failure -> {
                // On failure, earlier entitlements and error stay as they were.
                state.update {
                    it.copy(
                        isLoadingDynamicHomePageItems = false
                    )
                }
            }
        }
    }
}
