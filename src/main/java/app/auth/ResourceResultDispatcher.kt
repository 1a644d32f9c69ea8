/*
 * Applies the same mapping as resourceResultCollector: Success gives (true, null), Failure gives
 * (false, message).
 */
package app.auth

import app.network.result.ApiResult

private suspend fun resourceResultDispatcher(
    result: ApiResult<*>,
    callback: CourseLoadBlock,
) {
    when (result) {
        is ApiResult.Success -> {
            callback(true, null)
        }

        is ApiResult.Failure -> {
            callback(false, result.message)
        }

        is ApiResult.Loading -> Unit
    }
}
