/*
 * Sends the free_picks_for_you_clicked analytics event, tagged with the id loaded from the user
 * repository and the clicked target's name and link.
 */
package app.home

import app.content.remote.WishlistAuthRepository

internal class FreePicksClickedAnalytics(
    private val viewModel: DashboardViewModel,
    private val target: FreePickForYouClicked
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless userRepository is a WishlistAuthRepository;
        // the loaded value goes out as text, both in params and as sfId.
        val sf = (viewModel.userRepository as WishlistAuthRepository).loadPrograms()
        viewModel.analytics.dispatcher.trackEvent(
            eventName = "free_picks_for_you_clicked",
            params = hashMapOf(
                "sf_id" to sf.toString(),
                "target_name" to target.targetName,
                "target_link" to target.targetLink
            ),
            sfId = sf.toString(),
            true,
            true,
            false
        )
    }
}
