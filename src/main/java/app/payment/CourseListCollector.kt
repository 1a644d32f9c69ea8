/*
 * Applies the result of a course list request to the payment screen state. On success it copies
 * the response's course list into billDeskCourses, and failure and loading results leave the state
 * as it is.
 */
package app.payment

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.BillDeskCourseResponse
import kotlinx.coroutines.flow.update

class CourseListCollector(private val viewModel: PaymentViewModel) {
    suspend fun invoke(state: ApiResult<*>) {
        when (state) {
            is Success -> {
                viewModel.uiState.update { current ->
                    current.copy(
                        billDeskCourses = (state.data as BillDeskCourseResponse).billDeskCourses
                    )
                }
            }

            is Failure -> {
            }

            is Loading -> {
            }
        }
    }
}
