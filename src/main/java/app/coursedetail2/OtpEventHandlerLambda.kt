/*
 * Turns each state of a verification call into course-detail UI state changes and an onResult
 * report. Success disables the button and, for domestic numbers, sends a phone OTP whose outcome
 * CodeSendResultHandler reports; international numbers report success at once. Failure re-enables
 * the button and reports false, and Loading shows the verify spinner.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import app.flow.adapt.CollectingFlow
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class OtpEventHandlerLambda(
   private val viewModel: CourseDetailViewModel,
   private val state: SPCCourseDetailUIState,
   private val onResult: CareerProProfileViewModel
) : suspend (ApiResult<*>) -> Unit {
   
   override suspend fun invoke(result: ApiResult<*>) {
      val uiState = viewModel.uiState
      when (result) {
         is Success -> {
            uiState.update { currentState ->
               currentState.copy(
                  isButtonEnabled = false,
                  isVerifyLoading = false
               )
            }
            if (!state.isInternationalNumber) {
               val otpType = "OTP_TYPE_PHONE"
               // The send is launched in the view model's scope, so it outlives this invoke and is
               // cancelled only with that scope.
               CollectingFlow(
                  viewModel.bookingRepository.sendOtp(
                     otpType
                  ),
                  { sent -> CodeSendResultHandler(sent,
                     BooleanStringsLambda(
                        onResult,
                        3
                     ) as (Boolean, String?, String?) -> Unit
                  ).handle() },
                  4
               ).launchIn(viewModel.viewModelScope)
            } else {
               onResult(true, "InternationalNumber", null)
            }
         }

         is Failure -> {
            val message = result.message
            // Only this exact text counts as offline: "No Internet Connection" skips the field
            // error but goes to onResult, while any other message shows on the field and onResult
            // gets null.
            val isNoInternet = message.equals("No Internet Connection")
            uiState.update { currentState ->
               currentState.copy(
                  secondaryDetailError = message.takeIf { !isNoInternet },
                  isButtonEnabled = true,
                  isVerifyLoading = false
               )
            }
            onResult(
               false,
               if (message == "No Internet Connection") message else null,
               null
            )
         }

         is Loading -> {
            uiState.update { currentState ->
               currentState.copy(
                  isButtonEnabled = false,
                  isVerifyLoading = true
               )
            }
         }
      }
   }
}
