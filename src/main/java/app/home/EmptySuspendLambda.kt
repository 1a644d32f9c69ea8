/*
 * Provides a suspend callable that accepts an ApiResult of any state and returns without acting on
 * it.
 */
package app.home

import app.network.result.ApiResult

class EmptySuspendLambda {

    // Results are ignored.
    suspend operator fun invoke(event: ApiResult<*>) {
    }
}
