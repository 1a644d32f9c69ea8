/*
 * Validates an optional LinkedIn profile URL and emits one Failure with a fixed message or
 * Success(null, true).
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success
import app.util.StringUtils
import kotlinx.coroutines.flow.FlowCollector
import java.util.regex.Pattern

suspend fun FlowCollector<ApiResult<out Any?>>.linkedinUrlValidationFlow(linkedinUrl: String) {
    val linkedinUrlPattern = "^(https?:\\/\\/)?([a-zA-Z]+\\.)?linkedin\\.com\\/in\\/[a-zA-Z0-9_-]+\\/?"
    // A blank URL is accepted since the field is optional
    if(!StringUtils.isBlank(linkedinUrl)) {
        val flags = Pattern.CASE_INSENSITIVE
        val pattern: Pattern = Pattern.compile(linkedinUrlPattern, flags)
        val matches = pattern.matcher(linkedinUrl).matches()

        if (!matches) {
            emit(
                Failure(ErrorType.EMPTY, message = "Please enter valid Linkedin URL")
            )
        } else {
            emit(Success(null, true))
        }
    } else {
        emit(Success(null, true))
    }
}
