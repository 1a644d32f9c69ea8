/*
 * Declares a suspending callback that accepts any ApiResult and does nothing.
 */
package app.coursedetail2

import app.network.result.ApiResult

suspend fun noOpSuspendLambda(formData: ApiResult<*>) {
}
