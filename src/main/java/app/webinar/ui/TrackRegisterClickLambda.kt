package app.webinar.ui

import app.home.dispatcher
import app.screens.ResumeEvent
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/** Sends the "register now" analytics event for the webinar in [resumeEvent]. */
internal fun trackRegisterClickAction(
    webinarDetailViewModel: WebinarDetailViewModel,
    resumeEvent: ResumeEvent
): suspend CoroutineScope.() -> Unit = {
    val analytics = webinarDetailViewModel.analytics
    val sfId = webinarDetailViewModel.userRepository.loadPrograms().toString()
    val userId = webinarDetailViewModel.userRepository.loadPrograms().toString()
    val trackRegisterWebinar = resumeEvent as TrackRegisterWebinar
    val webinarId = trackRegisterWebinar.webinarId
    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    val webinarDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        .format(isoFormat.parse(trackRegisterWebinar.date))
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val webinarTime = SimpleDateFormat("HH:mm", Locale.getDefault())
        .format(timeFormat.parse(trackRegisterWebinar.time))
    val webinarName = trackRegisterWebinar.webinarName
    val params = HashMap<String, Any>()
    params["sf_id"] = sfId
    params["webinar_name"] = webinarName
    params["webinar_id"] = webinarId
    params["webinar_date"] = webinarDate
    params["webinar_time"] = webinarTime
    params["status"] = "Initiated"
    analytics.dispatcher.trackEvent("webinar_register_now_clicked", params, userId, true, true, false)
}
