/*
 * Copies a successful academic result into the view model's tenth, twelfth and graduation marks
 * states; failure and loading results leave them unchanged.
 */
package app.coursedetail2

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.AcademicModel

class AcademicMarksCollector(
    private val viewModel: AcademicViewModel
) {

    /**
     * A Success whose data is not an AcademicModel makes the cast throw ClassCastException.
     */
    suspend fun collect(result: ApiResult<*>) = when (result) {
        is ApiResult.Success<*> ->
            (result.data as AcademicModel).let { data ->
                viewModel.tenthMarks.value = data.tenthMarks
                viewModel.twelfthMarks.value = data.twelfthMarks
                viewModel.graduationMarks.value = data.graduationMarks
            }
        is ApiResult.Failure,
        is ApiResult.Loading -> Unit
    }
}
