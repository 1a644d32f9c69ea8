package app.content.remote

import com.amplifyframework.auth.result.AuthSignOutResult
import kotlin.coroutines.Continuation

internal class LegacySignOutContinuation(
    private val owner: AuthRepository,
    val continuation: Continuation<Any?>?
) {
    var key: AuthSignOutResult? = null
    var result: Result<Any?> = Result.success(null)
    lateinit var amplifyAuthRepository: AuthRepository
    var label: Int = 0

    suspend fun invokeSuspend(result: Result<Any?>): Any {
        this.result = result
        // Setting the sign bit marks this call as a resume; signOut is called again.
        label = label or Int.MIN_VALUE
        return owner.signOut()
    }
}
