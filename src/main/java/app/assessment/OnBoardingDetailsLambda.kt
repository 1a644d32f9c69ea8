/*
 * On success, casts the payload to OnBoardingDetailsModel and maps its qualification and
 * work-experience entries into label/value items on the form view model. Failure and loading
 * change nothing.
 */
package app.assessment

import app.enrollment.CourseItemState
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel

class OnBoardingDetailsLambda(
    private val viewModel: PlatformFormViewModel
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                // The payload must be an OnBoardingDetailsModel, or the cast throws. Each list
                // keeps the source order.
                viewModel.certificateItems = (result.data as OnBoardingDetailsModel).qualification.map { CourseItemState(it.label, it.value) }
                viewModel.experienceItems = (result.data as OnBoardingDetailsModel).workExperience.map { CourseItemState(it.label, it.value) }
            }
            is Failure -> {}
            is Loading -> {}
        }
    }
}
