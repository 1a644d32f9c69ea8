/*
 * Sends the see_all_clicked analytics event, tagged with the id loaded from the user repository
 * and the name of the section whose see-all was tapped.
 */
package app.home

import app.content.remote.WishlistAuthRepository

internal class SeeAllClickedAnalytics(
    private val viewModel: DashboardViewModel,
    private val sectionItem: SeeAllClicked
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless userRepository is a WishlistAuthRepository; the result
        // is sent as text in params and as sfId.
        val sf = (viewModel.userRepository as WishlistAuthRepository).loadPrograms()
        viewModel.analytics.dispatcher.trackEvent(
            eventName = "see_all_clicked",
            params = hashMapOf(
                "sf_id" to sf.toString(),
                "section_clicked" to sectionItem.sectionName
            ),
            sfId = sf.toString(),
            true,
            true,
            false
        )
    }
}
