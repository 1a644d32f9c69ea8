/*
 * Accepts any API result and does nothing with it.
 */
package app.coursedetail2

import app.network.result.ApiResult

class NoOpSuspendLambda2 {

    suspend fun onResult(result: ApiResult<*>) {
    }
}
