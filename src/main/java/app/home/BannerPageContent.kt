/*
 * Returns a pager page lambda that shows the banner at the current page index as a BannerCard,
 * passing the title through unchanged.
 */
package app.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import androidx.navigation.NavController

fun getBannerPageContent(
    actions: NavController,
    actions2: NavController,
    banners: List<HomeScreenResponse.BannerModel>,
    title: String
): @Composable PagerScope.(Int) -> Unit {
    // The page index goes straight into banners, so the page count must not exceed banners.size.
    return { currentPage ->
        HomeScreenComposables.BannerCard(
            actions,
            actions2,
            banners[currentPage],
            title
        )
    }
}
