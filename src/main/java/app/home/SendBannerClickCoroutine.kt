/*
 * Builds a banner_clicked analytics event from the user's sf id and the clicked banner's name and
 * link, then hands it to the analytics dispatcher of the view model.
 */
package app.home

import app.content.remote.WishlistAuthRepository
import java.util.HashMap

class SendBannerClickCoroutine(
    private val dashboardViewModel: DashboardViewModel,
    private val bannerClicked: BannerClickedEvent
) {
    public suspend fun send() {
        // The cast throws a ClassCastException if userRepository is any other type, so the view
        // model must hold a WishlistAuthRepository here.
        val sfId: String? = (dashboardViewModel.userRepository as WishlistAuthRepository).getSfId()
        val analyticsHelper = dashboardViewModel.analyticsHelper
        val map: MutableMap<String, String> = HashMap()
        // For a null id, sfId.toString() gives the text "null", so neither the map entry nor the
        // user argument is ever null.
        map.put("sf_id", sfId.toString())
        map.put("banner_name", this.bannerClicked.bannerName)
        map.put("banner_link", this.bannerClicked.bannerLink)
        analyticsHelper.dispatcher.trackEvent(
            "banner_clicked",
            map,
            sfId.toString(),
            true,
            true,
            false
        )
    }
}
