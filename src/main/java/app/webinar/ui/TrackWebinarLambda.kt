/*
 * Reports a webinar icon click to analytics from the IO dispatcher. It loads two user identifiers,
 * reformats the webinar's date to dd-MM-yyyy and its time to HH:mm, and sends them with the
 * webinar's id, name and the section "Webinars". The scope passed in is unused.
 */
package app.webinar.ui

import app.analytics.AnalyticsEvents
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class TrackWebinarLambda(
    private val viewModel: WebinarViewModel,
    private val event: WebinarItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val analytics: AnalyticsEvents = viewModel.analyticsWrapper
        val firstName = viewModel.userRepository.loadPrograms().toString()
        val lastName = viewModel.userRepository.loadPrograms().toString()

        // Convert webinarDate (ISO -> dd-MM-yyyy)
        val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // The Z is quoted as a literal, so parsing and formatting both use the default time zone,
        // and the day digits carry over unchanged.
        val parsedDate = dateFormat.parse(event.webinarDate)
        val outputDate = java.text.SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(parsedDate)

        // Convert webinarTime (HH:mm:ss -> HH:mm)
        val timeFormat = java.text.SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // For example, 14:30:00 becomes 14:30. Text that does not match the pattern makes parse
        // throw ParseException.
        val parsedTime = timeFormat.parse(event.webinarTime)
        val outputTime = java.text.SimpleDateFormat("HH:mm", Locale.getDefault()).format(parsedTime)

        analytics.trackWebinarIconClicked(
            sfId = firstName,
            userId = lastName,
            webinarId = event.webinarId,
            webinarName = event.webinarName,
            webinarDate = outputDate,
            webinarTime = outputTime,
            sectionClicked = "Webinars"
        )
    }
}
