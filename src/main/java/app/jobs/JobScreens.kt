package app.jobs

import java.time.LocalDate

/**
 * The jobs helpers called as JobScreens.* from Kotlin and defined nowhere in the first commit:
 * isDateInPast tells whether a job's closure date (yyyy-MM-dd, optionally followed by a time) lies
 * before today; a date that does not parse counts as not past.
 */
object JobScreens {
    fun isDateInPast(date: String): Boolean =
        runCatching { LocalDate.parse(date.take(10)).isBefore(LocalDate.now()) }.getOrDefault(false)
}
