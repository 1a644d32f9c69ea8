package app.coursedetail2

import app.network.result.ApiResult

// Ignores the given result.
private suspend fun emptySuspendLambda(formData: ApiResult<*>) {
}
