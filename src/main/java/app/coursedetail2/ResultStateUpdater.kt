/*
 * Maps an `ApiResult` onto `secondaryDetailError`. `Success` clears the error and `Failure` stores
 * its message. `Loading` leaves the state untouched, so an earlier error stays visible while
 * loading.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class ResultStateUpdater(
    private val value: ApiResult<*>,
    private val store: CourseDetailViewModel
) {
    fun update() {
        when (value) {
            is Success<*> -> {
                store.uiState.update {
                    // `update` applies the copy as an atomic read-modify-write on the state flow.
                    it.copy(secondaryDetailError = null)
                }
            }

            is Failure -> {
                store.uiState.update {
                    it.copy(secondaryDetailError = value.message)
                }
            }

            is Loading -> {

            }
        }
    }
}
