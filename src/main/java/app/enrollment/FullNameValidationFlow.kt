/*
 * Validates a full name and emits exactly one result, either a Failure with a fixed message or
 * Success(null, true); the wrapper class runs the same check on a stored name.
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success
import kotlinx.coroutines.flow.FlowCollector
import java.util.regex.Pattern

suspend fun FlowCollector<ApiResult<out Any?>>.fullNameValidationFlow(input: String) {
    // At least two space-separated name parts are required
    val namePattern = "^[a-zA-Z][a-zA-Z'`.-]*( [a-zA-Z][a-zA-Z'`.-]*)+$"
    val flags = Pattern.CASE_INSENSITIVE
    val pattern: Pattern = Pattern.compile(namePattern, flags)
    // matches() needs the whole input to fit, so "Anne-Marie O'Neil" passes, while "Anne" or a
    // name with a trailing space fails.
    val matches = pattern.matcher(input).matches()

    if (!matches) {
        emit(
            Failure(ErrorType.EMPTY, message = "Please enter valid full name")
        )
    } else {
        emit(Success(null, true))
    }
}

/**
 * The form AuthRequests calls: runs fullNameValidationFlow into the given collector.
 */
class FullNameValidationFlow(private val fullName: String) {
    /**
     * The cast is not checked at runtime, so the collector passed in must accept ApiResult values.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitTo(collector: FlowCollector<*>) =
        (collector as FlowCollector<ApiResult<out Any?>>).fullNameValidationFlow(fullName)
}
