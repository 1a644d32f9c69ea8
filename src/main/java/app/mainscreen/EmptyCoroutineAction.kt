/*
 * Accepts any API result and does nothing with it.
 */
package app.mainscreen

import app.network.result.ApiResult

class EmptyCoroutineAction {
    suspend operator fun invoke(result: ApiResult<*>) {

    }
}
