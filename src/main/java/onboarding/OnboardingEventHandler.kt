/*
 * Reacts to each stage of the onboarding-details update. Loading shows progress and disables the
 * button. Success starts three independent jobs. Failure restores the button, publishes the
 * message to errorState and reports false to onDone with the shared audience code.
 */
package onboarding

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OnboardingEventHandler(
    private val viewModel: AddressViewModel,
    private val onDone: LambdaHandler,
    private val callbackRef: Ref.ObjectRef<String?>,
    private val context: Context,
    private val state: OnBoardingDetailsUiState,
    private val utmCampaign: String?,
    private val utmMedium: String?,
    private val utmSource: String?,
    private val owner: String?
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(p1: ApiResult<*>) {
        when (p1) {
            ApiResult.Loading -> {
                viewModel.uiState.update { it.copy(isLoading = true, isButtonEnabled = false)
                }
            }

            is ApiResult.Success -> {
                // The three jobs run concurrently with no ordering between them. The enrolment job
                // runs in GlobalScope, so unlike the other two it is not cancelled with the view
                // model.
                viewModel.viewModelScope.launch(block = ObserveInitJob(viewModel))
                GlobalScope.launch(block = DeepLinkEnrolment(context, viewModel, state))
                // This job resets isLoading and the button itself once its loads finish, which is
                // why the success branch leaves uiState untouched.
                viewModel.viewModelScope.launch(block = ContinueRegistrationAction(viewModel, utmCampaign, utmMedium, utmSource, owner, onDone, callbackRef, context))
            }

            is ApiResult.Failure -> {
                viewModel.uiState.update { it.copy(isLoading = false, isButtonEnabled = true)
                }
                viewModel.errorState.value = p1.message
                onDone.invoke(callbackRef.element, false)
            }

        }
    }
}
