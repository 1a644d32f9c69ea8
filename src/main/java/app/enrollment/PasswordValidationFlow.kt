/*
 * Checks a password locally and emits exactly one result without emitting Loading: a Failure
 * carrying a message, or Success(true) for lengths 8 through 32.
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success
import kotlinx.coroutines.flow.FlowCollector

class PasswordValidationFlow(private val password: String, private val message:String?) {
    suspend fun collect(collector: FlowCollector<ApiResult<*>>) {
        // Branches are tried in order. An empty password fails with the caller's message, which
        // may be null. "abc" fails with the first short message, while "ab!" matches the symbol
        // class and gets the alphanumeric one. A 33-character password hits the maximum-length
        // message.
        when {
            password.isEmpty() -> {
                collector.emit(Failure(ErrorType.OTHER,  message = message))
            }
            password.length < 8 -> {
                val pattern = "[!@#$%^&*(),`~/;_+-.?\":{}'|<>]".toRegex()
                if (!password.contains(pattern)) {
                    collector.emit(Failure(ErrorType.OTHER,  message = "Minimum 8 characters are required"))
                } else {
                    collector.emit(Failure(ErrorType.OTHER,  message = "Minimum 8 alphanumeric characters required"))
                }

            }
            password.length > 32 -> {
                collector.emit(Failure(ErrorType.OTHER,  message = "Maximum 32  characters required"))
            }

            else -> {
                collector.emit(Success(data = true))

            }
        }
    }


    // AuthRequests hands its flow's collector in under this name.
    @Suppress("UNCHECKED_CAST")
    suspend fun emitTo(collector: FlowCollector<*>) = collect(collector as FlowCollector<ApiResult<*>>)
}
