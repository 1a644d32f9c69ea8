package app.assessment

import app.network.result.ApiResult

// Ignores every result it receives
object NoOpSuspendLambda {
    /**
     * Accepts a result of any type, Loading included, and returns immediately.
     */
    suspend operator fun invoke(result: ApiResult<*>) {}
}
