/*
 * Turns each enquiry API result into a change of CourseDetailViewModel2's uiStateFlow: success
 * clears courseLoadingError, failure stores the failure message there, and loading changes
 * nothing.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class EnquireEventReducer(
    private val viewModel: CourseDetailViewModel2
) : suspend (ApiResult<*>) -> Unit {
    /**
     * Calling the instance as a function just delegates to reduce, so either entry point gives the
     * same state change.
     */
    override suspend fun invoke(result: ApiResult<*>) = reduce(result)

    suspend fun reduce(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                // On success, clear any previous error
                viewModel.uiStateFlow.update { it.copy(courseLoadingError = null) }
            }
            is Failure -> {
                // On failure, show an error message
                viewModel.uiStateFlow.update { it.copy(courseLoadingError = result.message) }
            }
            is Loading -> Unit
        }
    }
}
