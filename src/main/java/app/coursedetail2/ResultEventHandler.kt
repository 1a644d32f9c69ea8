/*
 * Applies one ApiResult to the view model as soon as the handler is constructed, because all the
 * work runs in init. Success clears the error and loading flags and starts an email OTP send,
 * whose results reach SendOtpResultHandler through viewModelScope. Loading sets the loading flag.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class ResultEventHandler(private val event: ApiResult<*>,
    private val viewModel: CourseDetailViewModel, private val onResult: (Boolean, String?, String?) -> Unit) {
    init {
        when(event) {
            is ApiResult.Success<*> -> {
                viewModel._uiState.update { it.copy(isError = false, isLoading = false) }
                val onSent = SendOtpLambda(onResult)
                viewModel.otpRepository.sendOtp("OTP_TYPE_EMAIL")
                    .onEach { result -> SendOtpResultHandler(result, onSent) }
                    .launchIn(viewModel.viewModelScope)
            }
            is ApiResult.Failure -> {
                // The exact message "No Internet Connection" stays out of invalidMessage and goes
                // to onResult instead. Any other message is stored, and onResult gets null.
                viewModel._uiState.update { it.copy(invalidMessage = if (event.message !=
                        "No Internet Connection") event.message else null, isError = true, isLoading = false) }
                onResult(false, if (event.message == "No Internet Connection") event.message else null, null)
            }
            is ApiResult.Loading -> {
                viewModel._uiState.update { it.copy(isError = false, isLoading = true) }
            }
        }
    }
}
