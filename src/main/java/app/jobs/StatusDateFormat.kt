package app.jobs

import app.support.AppHelpers

/**
 * An application's dates as the applied job's status sheet shows them (the timeline's rows and the sheet's
 * last-edited date): an ISO timestamp ("2024-05-14T10:30:00.000Z") as "14 May 2024"; a date in another form
 * reads as given.
 */
fun formatDate(date: String?): String =
    AppHelpers.formatDate(date ?: "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy", false)

/** formatDate under the name the status sheet (JobDetailsBottomSheetContent) calls it by. */
object DateUtils {
    fun formatDate(date: String?): String = app.jobs.formatDate(date)
}
