/*
 * Validates a single name field and emits one result: a Failure whose message names that field, or
 * Success(null, true).
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success
import kotlinx.coroutines.flow.FlowCollector
import java.util.regex.Pattern

suspend fun FlowCollector<ApiResult<out Any?>>.nameValidationFlow(input: String, fieldName: String) {
    // Unlike the full-name rule, further parts are optional, so "Jane" passes; an empty string
    // fails because a leading letter is required.
    val namePattern = "^[a-zA-Z][a-zA-Z'`.-]*( [a-zA-Z][a-zA-Z'`.-]*)*$"
    val flags = Pattern.CASE_INSENSITIVE
    val pattern: Pattern = Pattern.compile(namePattern, flags)
    val matches = pattern.matcher(input).matches()

    if (!matches) {
        emit(Failure(ErrorType.EMPTY, message = "Please enter valid $fieldName"))
    } else {
        emit(Success(null, true))
    }
}
