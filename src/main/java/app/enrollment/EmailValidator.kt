/*
 * Validates an email string against a fixed regular expression and emits one Success or Failure;
 * empty input fails, and emitTo casts any collector so that callers without a FlowCollector<Any?>
 * can use it.
 */
package app.enrollment

import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success
import kotlinx.coroutines.flow.FlowCollector
import java.util.regex.Pattern

/**
 * Validates the email field, treating empty strings as errors.
 */
class EmailValidator(
    private val email: String
) {

    private val emailPattern = Pattern.compile(
        "^(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))" +
            "@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+" +
            "[a-zA-Z]{2,}))$"
    )

    internal suspend fun FlowCollector<Any?>.validateEmail() {
        when {
            email.isEmpty() -> emit(
                Failure(
                    status = ErrorType.OTHER,
                    message = "Please enter a valid Email ID"
                )
            )
            email.isEmpty() || emailPattern.matcher(email).matches() -> emit(Success<Any?>(null, true))
            else -> emit(
                Failure(
                    status = ErrorType.OTHER,
                    message = "Please enter a valid Email ID"
                )
            )
        }
    }

    // AuthRequests hands its flow's collector in under this name.
    @Suppress("UNCHECKED_CAST")
    suspend fun emitTo(collector: FlowCollector<*>) = (collector as FlowCollector<Any?>).validateEmail()
}
