/*
 * Accepts any ApiResult as a suspend call and discards it.
 */
package app.coursedetail2

import app.network.result.ApiResult

class NoOpCollector : Any() {
    suspend operator fun invoke(any: ApiResult<*>) {
        // NO OP
    }
}
