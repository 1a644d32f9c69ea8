/*
 * Applies an onboarding-details API result to the address form. On success it fills two option
 * lists and derives a display label from them. Failure and loading results change nothing.
 */
package app.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel
import kotlinx.coroutines.flow.update

class ApplyOnboardingDetailsLambda(private val viewModel: AddressFormViewModel) {

    suspend operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                viewModel.stateOptions.value = (result.data as OnBoardingDetailsModel).qualification
                viewModel.cityOptions.value = (result.data as OnBoardingDetailsModel).workExperience
                // This runs after cityOptions is set, so the lookup searches the new list. For
                // example, workExperience "2" with an option of value "2" puts that option's label
                // into tenth, and no match gives an empty string.
                viewModel.uiState.update {
                    it.copy(
                        tenth = viewModel.cityOptions.value.find { option -> option.value == it.workExperience }?.label ?: ""
                    )
                }
            }
            is Failure -> {}
            is Loading -> {}
        }
    }
}
