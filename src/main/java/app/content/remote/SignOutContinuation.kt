@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content.remote

import com.amplifyframework.auth.result.AuthSignOutResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LegacySignOutContinuation(
    private val owner: AuthRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var key: AuthSignOutResult? = null
    var result: Result<Any?> = Result.success(null)
    lateinit var amplifyAuthRepository: AuthRepository
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any {
        this.result = result
        // Setting the sign bit marks this call as a resume, so signOut continues from the saved
        // label instead of starting over.
        label = label or Int.MIN_VALUE
        return owner.signOut(this)
    }
}
