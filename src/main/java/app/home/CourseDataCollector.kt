package app.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

/**
 * Copies enrolment results into the dashboard UI state. Failure and Loading leave the state
 * unchanged.
 */
class CourseDataCollector(private val viewModel: DashboardViewModel) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        when (value) {
            is Success -> {
                // Only the List type is checked at runtime, not its elements. A wrong element type
                // fails later, where the element is read.
                val courses = value.response.data as List<EnrollmentItem?>
                viewModel._uiState.update {
                    it.copy(
                        enrolledCourses = courses,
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
