package app.main

import app.network.result.ApiResult

/**
 * Accepts each ApiResult emission and does nothing with it.
 */
class AuthStateCollector {
    suspend fun collect(value: ApiResult<*>) {
    }
}
