package app.ui

import app.network.result.ApiResult

/**
 * Ignores every collected result.
 */
class NoOpCoroutine : suspend (ApiResult<*>) -> Unit {

    /**
     * Success, Failure and Loading are all accepted alike, and the call returns at once without
     * side effects.
     */
    override suspend fun invoke(result: ApiResult<*>) {
    }
}
