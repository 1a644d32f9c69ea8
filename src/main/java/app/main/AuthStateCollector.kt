package app.main

import app.network.result.ApiResult
import kotlin.coroutines.Continuation

/**
 * Accepts each ApiResult emission and does nothing with it (PendingDataLoader collects the
 * wishlist sync through it). The kind and continuation are the decompiled constructor's.
 */
class AuthStateCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int = 0,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(value: ApiResult<*>) {
    }
}
