/*
 * Collects stateless helpers as companion functions: key/value splitting, span replacement, date
 * parsing, comparison and reformatting with an optional English ordinal day suffix, relative-day
 * labels, a DataStore edit call, and minute and Result conversions. The reformat overloads all end
 * in reformatDateWithPattern; they differ only in argument order and in a flags bit that can
 * switch the ordinal suffix off. Each call builds its own formatter, so the functions share no
 * state. The abstract class itself holds only a kind code, which its toString uses to name the
 * json package's tokens.
 */
package app.support

import android.text.SpannableStringBuilder
import android.text.Spanned
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import json.BeginArrayToken
import json.BeginObjectToken
import json.BoolToken
import json.EndArrayToken
import json.EndDocumentToken
import json.EndObjectToken
import json.FilteredWebinarLoadContinuationImpl
import json.NullToken
import json.NumberToken
import json.StringToken
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import transactions.TransactionBlock

/**
 * kind only changes toString: the value 8 turns on token naming, and any other value keeps the
 * default object text.
 */
abstract class AppHelpers(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun splitKeyValue(value: String): Pair<String, String> {
            // A limit of 2 keeps any later '=' in the value, so "a = b=c" gives ("a", "b=c").
            // Input without '=' yields one element, and first[1] then throws
            // IndexOutOfBoundsException.
            val first = value.split('=', limit = 2)
            return Pair(first[0].trim(), first[1].trim())
        }

        @JvmStatic
        fun substringBefore(
            value: String,
            delimiter: String,
        ): String {
            // When the delimiter is absent, split returns the whole string as its only element, so
            // the input comes back unchanged.
            return value.split(delimiter, limit = 2)[0]
        }

        @JvmStatic
        fun setUniqueSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            run {
                // getSpans returns every span of the new span's class that touches the range, not
                // only spans with exactly these bounds, so the loop must filter them.
                val spans = builder.getSpans(start, end, span.javaClass)

                for (existing in spans) {

                    // Only a span with exactly the same start, end and exclusive flags is dropped.
                    // Spans that merely overlap, or carry other flags, stay in place.
                    if (
                        builder.getSpanStart(existing) == start &&
                        builder.getSpanEnd(existing) == end &&
                        builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) {
                        builder.removeSpan(existing)
                    }
                }

                // After the removal, a repeated call on the same range leaves one span of this
                // class there instead of stacking copies.
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }

        @JvmStatic
        fun compareDates(date1: String, date2: String): Boolean? {
            // Returns a tri-state result: null when both dates are the same day, true when the
            // first is later, and false when it is earlier or either string fails to parse. For
            // example, "05/03/2024" against "04/03/2024" gives true.
            return try {
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val firstDate = format.parse(date1)
                val secondDate = format.parse(date2)

                when {
                    // Date equality compares epoch milliseconds, and both values come from the
                    // same day-only pattern, so dates on the same calendar day match.
                    firstDate != null && firstDate == secondDate -> null  // Equal dates
                    else -> firstDate != null && !firstDate.before(secondDate)
                }
            } catch (e: ParseException) {
                false
            }
        }

        /**
         * The line number is inserted as is, so a null line prints as "on line null". A fixed
         * pointer to format documentation is then appended.
         */
        @JvmStatic
        fun appendLineNumberMessage(message: String, line: Int?): String =
            "$message on line $line. See https://docs.aws.amazon.com/cli/latest/userguide/cli-chap-configure.html " +
                    "for file format details."

        /**
         * Parses date with sourcePattern and prints it with targetPattern. Any failure to parse,
         * and any invalid pattern, returns the input unchanged.
         */
        @JvmStatic
        fun reformatDateWithPattern(date: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean, isUTC: Boolean): String {
            return try {
                val inputFormat = SimpleDateFormat(sourcePattern, Locale.getDefault())
                val outputFormat = SimpleDateFormat(targetPattern, Locale.getDefault())

                // Only the parser moves to UTC. The output formatter keeps the device zone, so a
                // UTC input is printed in local time, which can shift the day.
                if (isUTC) {
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                }

                val parsedDate = inputFormat.parse(date)
                if (parsedDate != null) {
                    // Despite its name, this flag adds an English ordinal suffix to the day
                    // number.
                    if (isArabicSupport) {
                        val calendar = Calendar.getInstance()
                        calendar.time = parsedDate
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        // 11, 12 and 13 must be tested before the last-digit rule, so 11 becomes
                        // "11th", not "11st". Other days follow the last digit: 21 gives "st", 22
                        // gives "nd".
                        val suffix = if (day in 11..13) "th"
                        else when (day % 10) {
                            1 -> "st"
                            2 -> "nd"
                            3 -> "rd"
                            else -> "th"
                        }

                        val dayWithSuffix = "$day$suffix"
                        val formatted = outputFormat.format(parsedDate)
                        // The lookarounds stop the day from matching inside a longer number such
                        // as a year. $0 keeps the matched text, leading zero included, so day 3
                        // printed as "03 Mar" becomes "03rd Mar".
                        Regex("(?<!\\d)0?$day(?!\\d)").replaceFirst(formatted, "\$0$suffix")  // Adds the ordinal suffix to the day number (e.g., "14" becomes "14th")
                    } else {
                        outputFormat.format(parsedDate)
                    }
                } else {
                    ""  // Return empty string if date parsing fails
                }
            } catch (e: ParseException) {
                // Reached when the text does not match sourcePattern.
                date  // Return original date string if parsing fails
            } catch (e: IllegalArgumentException) {
                // Reached when a pattern string is itself invalid, which SimpleDateFormat reports
                // as IllegalArgumentException.
                date
            }
        }

        /** The date reformat under the name the installment timeline calls, parsing in the default zone. */
        @JvmStatic
        fun formatTimestamp(date: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean): String =
            reformatDateWithPattern(date, sourcePattern, targetPattern, isArabicSupport, false)

        /** The same reformat under the name the course details call it by. */
        @JvmStatic
        fun formatDate(date: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean): String =
            reformatDateWithPattern(date, sourcePattern, targetPattern, isArabicSupport, false)

        /** The same reformat with the flags first, as the lead form calls it (reformatDateDefault). */
        @JvmStatic
        fun formatTimestamp(flags: Int, sourceDate: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean): String =
            reformatDateDefault(flags, sourceDate, sourcePattern, targetPattern, isArabicSupport)

        /**
         * Bit 8 of flags forces the ordinal suffix off whatever isArabicSupport says. With flags
         * 24 (16 + 8) the bit is set, so the suffix is off. The parse always runs in the default
         * zone.
         */
        @JvmStatic
        fun reformatDateDefault(flags: Int, sourceDate: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean) =
            reformatDateWithPattern(
                sourceDate,
                sourcePattern,
                targetPattern,
                isArabicSupport and ((flags and 8) == 0),
                false
            )

        /** The call with the last two settings left at their defaults (no ordinal day, local zone). */
        @JvmStatic
        fun reformatDateDefault(date: String, oldFormat: String, newFormat: String) =
            reformatDateDefault(24, date, oldFormat, newFormat, false)

        // function : formatRelativeDays
        // Returns the days left until an ISO timestamp, "Today" or "Closed".
        @JvmStatic
        fun formatRelativeDays(inputString: String?): String {
            // "-" is the result for null, unparseable or malformed input. Null becomes "", which
            // fails to parse.
            var daysRemaining = "-"
            try {
                // ISO-8601 timestamp format
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                // Without this the timestamp would be read in the device zone, and the day count
                // would shift by the zone offset.
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                val date = formatter.parse(inputString ?: "")
                // The pattern treats the trailing Z as a literal, and the formatter's zone is set
                // to UTC, so the timestamp is read as UTC.
                val diffInput = date.time - Date().time

                // toDays truncates toward zero, so 36 hours left gives 1 and 5 hours left gives 0.
                val dif = TimeUnit.MILLISECONDS.toDays(diffInput)
                // Minutes decide the zero-day case: 300 minutes left reads "Today", while a
                // timestamp 30 minutes past gives -30 and "Closed".
                val min = TimeUnit.MILLISECONDS.toMinutes(diffInput)
                // Worked case: 3 days and 2 hours ahead gives dif 3 and "3 Days". Any time already
                // past falls to "Closed".
                daysRemaining = when {
                    dif > 0L -> "$dif Days"
                    dif == 0L && min > 0L -> "Today"
                    else -> "Closed"
                }
            } catch (e: ParseException) {
                // Invalid date format keeps "-"
            } catch (e: IllegalArgumentException) {
                // Keeps "-"
            }

            // Holds "-" when either exception was caught before the assignment.
            return daysRemaining
        }

        @JvmStatic
        suspend fun runInTransaction(
            operation: DataStore<Preferences>,
            composeHandler: suspend (MutablePreferences) -> Unit,
        ): Any? {
            // DataStore.updateData runs its transform as one read-modify-write and returns the
            // stored result. The handler reaches it through TransactionBlock.
            return operation.updateData(
                TransactionBlock(
                    composeHandler, null
                )
            )
        }

        @JvmStatic
        fun intsEqual(int1: Int, int2: Int): Boolean {
            // Plain value equality, kept as a static entry point.
            return int1 == int2
        }

        @JvmStatic
        fun isDateRangeOverlapping(
            backendFromDate: String?,
            backendToDate: String?,
            userEntryStartDate: String?,
            userEntryEndDate: String?
        ): Boolean {
            // Null safety | Empty safety
            if (backendFromDate.isNullOrEmpty() || backendToDate.isNullOrEmpty() || userEntryStartDate.isNullOrEmpty() || userEntryEndDate.isNullOrEmpty()) {
                // Any missing date gives false before parsing. Non-empty text that does not match
                // its pattern throws DateTimeParseException, which is not caught.
                return false
            }

            // Define the formatter to parse the input dates
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            // The two ranges use different patterns: the first pair is day-first, the second pair
            // is ISO year-month-day.
            val formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd")

            // Convert string dates to LocalDate objects
            val fromDate1 = LocalDate.parse(backendFromDate, formatter)
            val toDate1 = LocalDate.parse(backendToDate, formatter)
            val fromDate2 = LocalDate.parse(userEntryStartDate, formatter1)
            val toDate2 = LocalDate.parse(userEntryEndDate, formatter1)

            // True only when the first range strictly encloses the second on both sides. Shared
            // start or end days give false, so 01/01 to 31/01 against 2024-01-01..2024-01-15 is
            // false.
            return (fromDate1.isBefore(fromDate2) && toDate1.isAfter(toDate2))
        }

        @JvmStatic
        fun isDateInRange(
            userEntryStartDate: String?,
            backendFromDate: String?,
            backendToDate: String?
        ): Boolean {
            // Null safety | Empty safety
            if (userEntryStartDate.isNullOrEmpty() || backendFromDate.isNullOrEmpty() || backendToDate.isNullOrEmpty()) {
                // Empty or null input gives false. A malformed date throws instead.
                return false
            }
            // Define the formatter to parse the input dates
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            // checkDate is day-first, while both bounds are ISO year-month-day.
            val formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd")

            // Convert string dates to LocalDate objects
            val checkDate = LocalDate.parse(userEntryStartDate, formatter)
            val fromDate = LocalDate.parse(backendFromDate, formatter1)
            val toDate = LocalDate.parse(backendToDate, formatter1)

            // The first group accepts any date, so the result is true exactly when checkDate is on
            // or before toDate.
            return (checkDate.isBefore(fromDate) || checkDate.isEqual(fromDate) || checkDate.isAfter(fromDate)) && (checkDate.isEqual(toDate) || checkDate.isBefore(toDate))

        }

        @JvmStatic
        fun isDateInRangeStrict(
            userEntryStartDate: String?,
            backendFromDate: String?,
            backendToDate: String?
        ): Boolean {
            // Null safety | Empty safety
            if (userEntryStartDate.isNullOrEmpty() || backendFromDate.isNullOrEmpty() || backendToDate.isNullOrEmpty()) {
                // Same guard and patterns as isDateInRange.
                return false
            }
            // Define the formatter to parse the input dates
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd")

            // Convert string dates to LocalDate objects
            val checkDate = LocalDate.parse(userEntryStartDate, formatter)
            val fromDate = LocalDate.parse(backendFromDate, formatter1)
            val toDate = LocalDate.parse(backendToDate, formatter1)

            // Both bounds are inclusive: checkDate equal to fromDate or to toDate counts as
            // inside.
            return (checkDate.isEqual(fromDate) || checkDate.isAfter(fromDate)) && (checkDate.isEqual(toDate) || checkDate.isBefore(toDate))

        }

        @JvmStatic
        fun isSpanUnderHundredYears(fromDateStr: String, toDateStr: String): Boolean {
            // Empty safety check
            if (fromDateStr.isEmpty() || toDateStr.isEmpty()) return false

            // Define formatter for input dates
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

            // Parse strings to LocalDate
            val fromDate = LocalDate.parse(fromDateStr, formatter)
            // Both dates are day-first. Malformed text throws DateTimeParseException.
            val toDate = LocalDate.parse(toDateStr, formatter)

            // Calculate total years between the two dates
            val totalYears = ChronoUnit.YEARS.between(fromDate, toDate)
            // YEARS.between counts only whole years, so exactly 100 years gives false and 100
            // years plus a day gives true. A reversed order gives a negative count, and so false.
            return totalYears > 100L
        }

        @JvmStatic
        fun isWithinThirtyDays(fromDateStr: String, toDateStr: String): Boolean {
            // Empty safety check
            if (fromDateStr.isEmpty() || toDateStr.isEmpty()) return false

            // Define formatter for input dates
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

            // Parse strings to LocalDate
            val fromDate = LocalDate.parse(fromDateStr, formatter)
            // The same parsing rules as isSpanUnderHundredYears apply here.
            val toDate = LocalDate.parse(toDateStr, formatter)

            // Calculate total months between the two dates
            val totalMonths = ChronoUnit.MONTHS.between(fromDate, toDate)

            // Calculate total days between the two dates
            val totalDays = ChronoUnit.DAYS.between(fromDate, toDate)

            // Check if days fall under a single month (i.e., no extra full month + less than 30 days)
            return (totalMonths == 0L && totalDays < 30L)
        }

        /**
         * Uses Char.isWhitespace, so tabs and line breaks count as blank as well as spaces.
         */
        @JvmStatic
        fun isBlankString(value: String): Boolean {
            // An empty string gives true, since all holds when there are no characters.
            return value.all { it.isWhitespace() }
        }

        @JvmStatic
        fun isYearNotTooOld(dateStr: String): Boolean {
            // Takes only the year into account. If the current year is Y, any year from Y - 100
            // onward passes.
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val currentYear = LocalDate.now().year
            val year = try {
                LocalDate.parse(dateStr, formatter).year
            } catch (e: DateTimeParseException) {
                // Unparseable text is not rejected here; it passes the check.
                return true // If parsing fails, return true
            }
            return year >= (currentYear - 100)
        }

        @JvmStatic
        fun formatTimestamp(timestamp: Long, pattern: String?, isEnglish: Boolean = false, flags: Int = 0): String {
            // Kept as the fallback result when the pattern is invalid.
            val timestampStr = timestamp.toString()
            return try {
                // Bit 4 of flags switches the suffix off. With the default flags of 0, isEnglish
                // alone decides.
                val localeSupportArabic = isEnglish and ((flags and 4) == 0)
                val format = SimpleDateFormat(
                    /* pattern = */ pattern,
                    /* locale = */ Locale.getDefault()
                )
                // The timestamp is read as epoch milliseconds and printed in the device zone.
                val date = Date(timestamp)

                if (localeSupportArabic) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    // Same suffix rule as in reformatDateWithPattern: 11 to 13 take "th", and
                    // other days take the suffix of their last digit.
                    val suffix = if (day in 11..13) "th"
                    else when (day % 10) {
                        1 -> "st"
                        2 -> "nd"
                        3 -> "rd"
                        else -> "th"
                    }

                    val dayWithSuffix = "$day$suffix"
                    val formatted = format.format(date)
                    // Appends the suffix right after the first standalone day number, keeping any
                    // leading zero.
                    Regex("(?<!\\d)0?$day(?!\\d)").replaceFirst(formatted, "\$0$suffix")  // Adds the ordinal suffix to the day number (e.g., "14" becomes "14th")
                } else {
                    format.format(date)
                }
            } catch (e: IllegalArgumentException) {
                // An invalid pattern returns the raw millisecond value as text.
                timestampStr
            }
        }

        @JvmStatic
        fun formatMinutes(totalMinutes: Int): String {
            // Integer division: 125 gives 2 hours with 5 left, which prints "2hrs 5mins".
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60

            return when {
                // An exact hour such as 120 prints "2hrs". Anything under an hour, including 0,
                // prints only minutes, such as "0mins".
                hours > 0 && minutes > 0 -> "${hours}hrs ${minutes}mins"
                hours > 0 -> "${hours}hrs"
                else -> "${minutes}mins"
            }
        }

        @JvmStatic
        fun parseIntOrFailure(value: Result<String>): Result<Int> {
            // A NumberFormatException from parsing becomes a failure Result. An input that is
            // already a failure passes through unchanged.
            return value.mapCatching { Integer.parseInt(it) }
        }
    }

    override fun toString(): String {
        // Only kind 8 gets token names; any other kind falls back to Object.toString.
        return when (kind) {
            8 -> when {
                // The value-free tokens are matched by equality with single instances. The tokens
                // that carry data are matched by type so that their value can be printed.
                this == BeginArrayToken -> "BeginArray"
                this == EndArrayToken -> "EndArray"
                this == BeginObjectToken -> "BeginObject"
                this == EndObjectToken -> "EndObject"
                // This type prints as an object member name, the same way a string prints as
                // String(...).
                this is FilteredWebinarLoadContinuationImpl -> "Name(${this.value})"
                this is StringToken -> "String(${this.value})"
                this is NumberToken -> "Number(${this.value})"
                this is BoolToken -> "Bool(${this.value})"
                // Any kind-8 instance that fits none of these branches throws
                // NoWhenBranchMatchedException instead of returning text.
                this == NullToken -> "Null"
                this == EndDocumentToken -> "EndDocument"
                else -> throw NoWhenBranchMatchedException()
            }
            else -> super.toString()
        }
    }
}
