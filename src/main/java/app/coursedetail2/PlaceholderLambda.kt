package app.coursedetail2

import app.network.result.ApiResult

/**
 * Keeps no state, so one instance can serve any number of calls.
 */
class PlaceholderLambda {
    // Intentionally does nothing with the result.
    suspend operator fun invoke(result: ApiResult<*>) {}
}
