package app.content.remote

import kotlin.coroutines.Continuation

internal class LegacyResultContinuation(
    private val owner: AuthRepository,
    val continuation: Continuation<Any?>?
) {
    var amplifyAuthRepository: AuthRepository? = null
    var key: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    suspend fun invokeSuspend(result: Result<Any?>): Any {
        this.result = result
        label = label or Int.MIN_VALUE
        // The sign bit marks a resume; signInCustom is called again with the saved phone number (key).
        return owner.signInCustom(key.orEmpty())
    }
}
