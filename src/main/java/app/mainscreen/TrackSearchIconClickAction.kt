/*
 * Sends a search_icon_clicked event with sf_id and activity name, reusing the loadPrograms()
 * string as the third argument, followed by the flags true, true, false.
 */
package app.mainscreen

import app.analytics.AnalyticsDispatcher

class TrackSearchIconClickAction(
    private val viewModel: WebinarViewModel,
    private val params: SearchIconClicked
) {
    suspend operator fun invoke() {
        // Kotlin's toString turns a null result into the text "null".
        val sfid = viewModel.userRepository.loadPrograms().toString()
        AnalyticsDispatcher.trackEvent(
            "search_icon_clicked", hashMapOf<String, Any?>(
                "sf_id" to sfid,
                "activity_name" to params.activityName
            ), sfid, true, true, false
        )
    }
}
