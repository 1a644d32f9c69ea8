/*
 * Applies one onboarding API result to the SearchFilterViewModel's state flow and reports the
 * outcome through onOnboardingToggle. Success copies the returned id, tour and config into state
 * and stores the id in preferences. Failure and loading only adjust the two flags.
 */
package app.jobs

import android.content.Context
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.support.AppHelpers.Companion.runInTransaction
import user.session.ContextHelper
import user.session.PreferenceEntry
import user.session.SessionKeys
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.OnboardingResponse
import kotlinx.coroutines.flow.update

internal suspend fun OnboardingStateEffect(
    onboardingState: ApiResult<DataResponse<OnboardingResponse>>,
    viewModel: SearchFilterViewModel,
    onOnboardingToggle: (Boolean) -> Unit,
    context: Context
) {
    when (onboardingState) {
        is Success -> {
            val data = onboardingState.data.data
            // MutableStateFlow.update may rerun this lambda if the state changes at the same time,
            // so the lambda only copies values.
            viewModel.mutableState.update { state ->

                state.copy(
                    id = data.id,
                    appTour = data.appTour,
                    config = data.config,
                    isOnboardingLoading = false
                )
            }
            // A null id skips the preference write; e.g. id 42 is stored as "42" under
            // careerproUserIdKey.
            data.id?.let { id ->
                runInTransaction(ContextHelper.store(context), PreferenceEntry(SessionKeys.careerproUserIdKey, id.toString()))
            }
            onOnboardingToggle(true)
        }

        is Failure -> {
            viewModel.mutableState.update { state ->
                state.copy(isOnBoardingShown = false, isOnboardingLoading = false)
            }

            onOnboardingToggle(false)
        }

        is Loading -> {
            // Loading marks the fetch as in progress and leaves the callback uncalled until a
            // final result arrives.
            viewModel.mutableState.update { state ->
                state.copy(isOnBoardingShown = false, isOnboardingLoading = true)
            }
        }
    }
}
