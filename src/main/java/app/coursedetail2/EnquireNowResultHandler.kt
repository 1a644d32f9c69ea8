/*
 * Handles the API results of one enquiry submission for AcademicViewModel, with that submission's
 * form values fixed at construction. Loading disables the button and shows progress. Failure
 * records a "Failed" event, restores the button, publishes the error message and reports false.
 * Success records "Submitted" and passes the response data on through onResult.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

/**
 * Maps an enquiry API result onto AcademicViewModel state and tracks each outcome under
 * "enquire_now".
 */
internal class EnquireNowResultHandler(
    private val viewModel: AcademicViewModel,
    private val name: String,
    private val email: String,
    private val phone: String,
    private val countryCode: String,
    private val source: String,
    private val message: String,
    private val enquiryType: String,
    private val onResult: (Boolean, Any?) -> Unit
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                trackEnquiry(viewModel,
                    "enquire_now",
                    "Submitted",
                    name,
                    email,
                    phone,
                    countryCode,
                    source,
                    message,
                    enquiryType)
                // Success leaves isLoading and isButtonEnabled as Loading set them; what follows
                // is left to the caller's onResult.
                onResult(true, result.data)
            }
            is Failure -> {
                trackEnquiry(viewModel,
                    "enquire_now",
                    "Failed",
                    name,
                    email,
                    phone,
                    countryCode,
                    source,
                    message,
                    enquiryType)
                // Undoing the Loading state lets the user submit the same form again after an
                // error.
                viewModel.uiState.update {
                    it.copy(isButtonEnabled = true, isLoading = false)
                }
                viewModel.errorMessage.value = result.message
                // After a failure the second argument is always null, so only a success can hand
                // data to onResult.
                onResult(false, null)
            }
            is Loading -> {
                viewModel.uiState.update {
                    it.copy(isButtonEnabled = false, isLoading = true)
                }
            }
        }
    }
}
