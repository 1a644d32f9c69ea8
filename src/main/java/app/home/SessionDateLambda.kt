/*
 * Returns a coroutine block that reformats a webinar's date and time strings and sends them,
 * together with its name, id and section, to the webinar icon click analytics.
 */
package app.home

import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

fun createSessionDateLambda(
    viewModel: DashboardViewModel,
    sessionHolder: WebinarIconClick

): suspend CoroutineScope.() -> Unit {
    return {
        // Server sends an ISO timestamp and a HH:mm:ss time; analytics wants dd-MM-yyyy and HH:mm
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // parse throws ParseException on text that does not match the pattern, which ends the
        // block before any tracking call.
        val formattedDate = outputFormat.format(inputFormat.parse(sessionHolder.date))
        val inputFormatt = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val outputFormatt = SimpleDateFormat("HH:mm", Locale.getDefault())
        // For example, a time of 14:30:00 becomes 14:30, because the seconds are dropped.
        val formattedTime = outputFormatt.format(inputFormatt.parse(sessionHolder.time))
        // The repository is read once for each of the two id arguments.
        viewModel.analyticsWrapper.trackWebinarIconClicked(
            viewModel.userRepository.loadPrograms().toString(),
            viewModel.userRepository.loadPrograms().toString(),
            sessionHolder.webinarName,
            sessionHolder.webinarId,
            formattedDate,
            formattedTime,
            "Home - ${sessionHolder.section}",
        )

    }
}
