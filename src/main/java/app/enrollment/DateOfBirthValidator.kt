/*
 * Validates a date-of-birth string and emits one Success or Failure on every call. Empty input
 * counts as valid. Non-empty input shorter than eight characters is rejected before parsing, and
 * longer input is parsed strictly as day, month and four-digit year. A parsed date must have a
 * year of 1900 or later and must be at least 18 years before the today calendar from the
 * AddressDataSource.
 */
package app.enrollment

import app.helpers2.AddressDataSource
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success
import app.text.StringUtils
import kotlinx.coroutines.flow.FlowCollector
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale

/**
 * Validates the DOB entry according to `ddMMyyyy` rules and enforces an 18+ requirement.
 */
class DateOfBirthValidator(
    private val dateOfBirth: String,
    private val calendars: AddressDataSource
) {

    internal suspend fun FlowCollector<Any?>.validateDateOfBirth() {
        // Fails early for 1 to 7 characters, since ddMMyyyy needs eight; the return stops a second
        // result from being emitted.
        if (dateOfBirth.isNotEmpty() && dateOfBirth.length < 8) {
            emit(
                Failure(
                    status = ErrorType.OTHER,
                    message = "Please enter valid date of birth"
                )
            )
            return
        }

        // Non-lenient parsing rejects out-of-range parts such as day 32 or month 13 instead of
        // rolling them over; any ParseException, including one on empty input, becomes null.
        val parsedDate = try {
            SimpleDateFormat("ddMMyyyy", Locale.ENGLISH)
                .apply { isLenient = false }
                .parse(dateOfBirth)
        } catch (e: ParseException) {
            null
        }

        when {
            parsedDate != null -> {
                val calendar = calendars.today
                // The birthDate calendar is changed in place to hold the parsed date.
                val dobCalendar = calendars.birthDate.apply { time = parsedDate }
                when {
                    dobCalendar.get(YEAR) < 1900 -> {
                        emit(
                            Failure(
                                status = ErrorType.OTHER,
                                message = "Please enter valid date of birth"
                            )
                        )
                    }
                    // Only whole years are compared here, so a difference of exactly 18 falls
                    // through to the month and day checks below.
                    calendar.get(YEAR) - dobCalendar.get(YEAR) < 18 -> {
                        emit(
                            Failure(
                                status = ErrorType.OTHER,
                                message = "The minimum age should be 18 years"
                            )
                        )
                    }
                    (calendar.get(YEAR) - dobCalendar.get(YEAR)) == 18 -> when {
                        calendar.get(MONTH) < dobCalendar.get(MONTH) -> {
                            emit(
                                Failure(
                                    status = ErrorType.OTHER,
                                    message = "The minimum age should be 18 years"
                                )
                            )
                        }
                        // Example: today 15 March 2024 and birth 16 March 2006 give 18 years,
                        // equal months and day 16 > 15, so this fails; birth on 15 March 2006
                        // passes.
                        calendar.get(MONTH) == dobCalendar.get(MONTH) &&
                            dobCalendar.get(DAY_OF_MONTH) > calendar.get(DAY_OF_MONTH) -> {
                            emit(
                                Failure(
                                    status = ErrorType.OTHER,
                                    message = "The minimum age should be 18 years"
                                )
                            )
                        }
                        else -> emit(Success<Any?>(null, true))
                    }
                    else -> emit(Success<Any?>(null, true))
                }
            }
            // Reached only when parsing failed: empty text, or text that StringUtils.isBlank
            // accepts (eight or more characters, since shorter ones already failed), is treated as
            // valid.
            dateOfBirth.isEmpty() || StringUtils.isBlank(dateOfBirth) -> emit(Success<Any?>(null, true))
            else -> {
                emit(
                    Failure(
                        status = ErrorType.OTHER,
                        message = "Please enter valid date of birth"
                    )
                )
            }
        }
    }
}
