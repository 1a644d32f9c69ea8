/*
 * Copies the tenth, twelfth and graduation marks from a successful academic-details result into
 * the view model's state holders; loading and failure results change nothing.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.AcademicModel

internal class AcademicMarksSyncAction(
    private val viewModel: AddressViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is Loading -> {
            }

            is Success -> {
                // A Success carrying null data throws at the next line instead of clearing the
                // marks.
                val academirMarks = result.data as AcademicModel?
                viewModel.tenthMarks.value = academirMarks!!.tenthMarks
                viewModel.twelfthMarks.value = academirMarks.twelfthMarks
                viewModel.graduationMarks.value = academirMarks.graduationMarks
            }

            is Failure -> {
            }
        }
    }
}
