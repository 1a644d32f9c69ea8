/*
 * Maps a submit ApiResult onto the view model's isUserLoading flag. Loading sets the flag, while
 * Success or Failure clears it and then calls onSuccess, so the callback runs on failure too.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class SubmitResultCollector(
    private val value: ApiResult<*>,
    private val viewModelState: CourseDetailViewModel,
    private val onSuccess: (Unit) -> Unit
) {
    fun collect() {
        when (value) {
            is Success<*>, is Failure -> {
                viewModelState.uiState.update {
                    it.copy(isUserLoading = false)
                }
                onSuccess(Unit)
            }

            is Loading -> {
                viewModelState.uiState.update {
                    it.copy(isUserLoading = true)
                }
            }
        }
    }
}
