package app.home

import app.network.result.ApiResult

// The result is not used.
suspend fun ResultEventSuspend(result: ApiResult<*>) {
}
