/*
 * Reduces ApiResult states to a success flag and optional message for a CourseLoadBlock callback.
 * Success passes a null message, Failure passes its message, and Loading is ignored.
 */
package app.auth

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

class ResultForwarder(
    private val callback: CourseLoadBlock,
) : suspend (ApiResult<*>) -> Unit {

    override suspend operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success -> callback(true, null)
            is Failure -> callback(false, result.message)
            is Loading -> { /* no-op */
            }
        }
    }
}
