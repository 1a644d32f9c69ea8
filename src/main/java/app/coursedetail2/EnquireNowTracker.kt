/*
 * Applies each enquiry API result to AddressViewModel for one submission whose form values are
 * fixed at construction. Loading shows progress and disables the button. Failure records a
 * "Failed" event, restores the button, publishes the error and reports false. Success records
 * "Submitted" and passes the response data to the callback.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

internal class EnquireNowTracker(
    private val viewModel: AddressViewModel,
    private val name: String,
    private val email:String,
    private val phone: String,
    private val countryCode: String,
    private val source: String,
    private val message: String,
    private val enquiryType: String,
    private val callback : (Boolean, Any?)-> Any?
) : suspend (ApiResult<*>) -> Unit {
    /**
     * Calling the instance as a function delegates to track, so both entry points behave alike.
     */
    override suspend fun invoke(result: ApiResult<*>) = track(result)

    suspend fun track(result: ApiResult<*>) {
        when(result){
            is Loading -> {
                viewModel.uiState.update {
                    it.copy(isLoading = true, isButtonEnabled = false)
                }
            }
            is Failure -> {
                // The event is recorded before the UI is reset, using the same field values that
                // the success branch sends.
                viewModel.trackEvent(
                    "Failed",
                    name,
                    email,
                    phone,
                    countryCode,
                    source,
                    message,
                    enquiryType
                )
                viewModel.uiState.update {
                    it.copy(isLoading = false, isButtonEnabled = true)
                }
                viewModel.errorMessage.value = result.message
                // Whatever the callback returns is discarded here and in the success branch.
                callback(false, null)
            }
            is Success -> {
                viewModel.trackEvent(
                    "Submitted",
                    name,
                    email,
                    phone,
                    countryCode,
                    source,
                    message,
                    enquiryType
                )
                // On success uiState keeps the loading and disabled-button values from Loading
                // until other code changes them.
                callback(true,result.data)
            }
        }
    }
}
