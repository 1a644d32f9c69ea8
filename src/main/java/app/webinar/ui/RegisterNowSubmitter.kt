/*
 * Builds the property map for the register-now submit analytics event and sends it. The map
 * combines the form values stored in this object, the view model's current UI state and an id
 * loaded from the repository.
 */
package app.webinar.ui

import app.analytics.AnalyticsDispatcher
import app.content.remote.WishlistAuthRepository

/**
 * Sends the "register now" submit event with the registration form values.
 */
class RegisterNowSubmitter(
    val submitRegistration: RegistrationViewModel,
    val webinarName: String,
    val webinarId: String,
    val tenthMarks: String,
    val twelfthMarks: String,
    val graduation: String,
    val status: String
) {
    suspend operator fun invoke() {
        // sf_id and the event's user id both come from loadPrograms, called twice.
        val sfId = (submitRegistration.userRepository as WishlistAuthRepository).loadPrograms().toString()
        val userId = (submitRegistration.userRepository as WishlistAuthRepository).loadPrograms().toString()
        // Age is trimmed but city is sent as stored. Both are read from uiState when invoke runs,
        // so edits made after the call are not included.
        val age = submitRegistration.uiState.value.age.trim().toString()
        val city = submitRegistration.uiState.value.city
        val eventProperties = HashMap<String, String>()
        eventProperties.put("sf_id", sfId)
        eventProperties.put("webinar_name", webinarName)
        eventProperties.put("webinar_id", webinarId)
        eventProperties.put("tenth", tenthMarks)
        eventProperties.put("twelfth", twelfthMarks)
        eventProperties.put("Graduation", graduation)
        eventProperties.put("Age", age)
        eventProperties.put("city", city)
        eventProperties.put("status", status)
        // The same loadPrograms text is sent as the event's user id. Map keys, including the
        // capitalised Graduation and Age, go out exactly as written, and the three trailing flags
        // are passed to trackEvent unchanged.
        AnalyticsDispatcher.trackEvent("webinar_register_now_submit_clicked", eventProperties, userId, true, true, false)
    }
}
