/*
 * On success, casts the payload to AcademicModel and turns its tenth and twelfth mark entries into
 * label/value items on the form view model. Failure and loading leave the view model as it is.
 */
package app.assessment

import app.enrollment.CourseItemState
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.AcademicModel

class AcademicMarksLambda(
    private val viewModel: PlatformFormViewModel
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                // The payload must be an AcademicModel, or the cast throws. Each list keeps the
                // source order, one item per entry.
                viewModel.skillItems = (result.data as AcademicModel).tenthMarks.map { CourseItemState(it.label, it.value) }
                viewModel.educationItems = (result.data as AcademicModel).twelfthMarks.map { CourseItemState(it.label, it.value) }
            }
            is Failure -> {}
            is Loading -> {}
        }
    }
}
