/*
 * Turns each ApiResult into a call of the WishlistClicked callback and, on failure, into a
 * saveJobError update on the JobDetailViewModel state.
 */
package app.jobs

import actions.JobDetailAction as AppUtils
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update
import kotlin.NoWhenBranchMatchedException

class ResultCollector2(
    private val state: AppUtils,
    private val repository: JobDetailViewModel,
) {
    /**
     * Success passes true. Failure passes false and stores its message. Loading does nothing, and
     * any other subtype throws NoWhenBranchMatchedException. state must be a WishlistClicked, or
     * the cast throws.
     */
    fun collect(value: ApiResult<*>) {
        if (value is Success) {
            (state as WishlistClicked).callback.invoke(true)
        } else if (value is Failure) {
            (state as WishlistClicked).callback.invoke(false)
            repository.state.update {
                it.copy(saveJobError = value.message)
            }
        } else if (value !is Loading) {
            throw NoWhenBranchMatchedException()
        }
    }
}
