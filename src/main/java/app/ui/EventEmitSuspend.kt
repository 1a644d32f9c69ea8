/*
 * Forwards one UserProfileRequest event to the profile view model.
 */
package app.ui

class EventEmitSuspend(
    val sink: ProfileViewModel3
) {
    fun emit() {
        sink.onEvent(UserProfileRequest.INSTANCE)
    }
}
