/*
 * Mirrors course-loading results into courseLoadingError of the course detail UI state: success
 * clears it, failure stores the message, and loading changes nothing.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

internal class ApiResultStateUpdater(
    private val viewModel: CourseDetailViewModel2
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        val mutableStateFlow = viewModel._uiState
        when (result) {
            is Loading -> {
            }

            is Success<*> -> {
                // update reapplies the copy on the latest value if another write races it.
                mutableStateFlow.update { it.copy(courseLoadingError = null) }
            }

            is Failure -> {
                mutableStateFlow.update { it.copy(courseLoadingError = result.message) }
            }
        }
    }
}
