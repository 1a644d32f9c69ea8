/*
 * Copies qualification and workExperience from a successful load into countryOptions and
 * stateOptions; Loading and Failure leave both unchanged.
 */
package onboarding

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel

internal class QualificationSyncAction(
    private val viewModel: AddressViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(p1: ApiResult<*>) {
        when (p1) {
            is ApiResult.Loading -> {

            }

            is ApiResult.Success -> {
                // The payload is cast to OnBoardingDetailsModel; any other type throws
                // ClassCastException.
                viewModel.countryOptions.value = (p1.data as OnBoardingDetailsModel).qualification
                viewModel.stateOptions.value = (p1.data as OnBoardingDetailsModel).workExperience
            }

            is ApiResult.Failure -> {
            }

        }
    }
}
