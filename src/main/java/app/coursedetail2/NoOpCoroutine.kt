/*
 * Result handler that ignores every ApiResult, loading and failure included.
 */
package app.coursedetail2

import app.network.result.ApiResult

class NoOpCoroutine : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {}
}
