/*
 * Draws a horizontally swipeable carousel of banner cards with a page indicator beneath it.
 * BannerCarousel owns the pager state and renders one BannerCard per page. It passes both
 * navigation controllers and the nullable string s through unchanged. BannerCard wraps the content
 * built by getBannerCardContent in a rounded, elevated card whose sizes come from the adaptive
 * layout spec.
 */
package app.home

import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import androidx.compose.ui.unit.dp
import pager.PagerIndicator
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

object HomeScreenComposables {

    @Composable
    fun BannerCarousel(
        s: String?,
        banners: List<HomeScreenResponse.BannerModel>,
        homeNavController: NavController,
        navController: NavController
    ) {
        // The page count comes from banners.size, so every pager index lies in 0 until
        // banners.size and banners[index] stays in range. An empty list yields no pages.
        val pagerState = rememberPagerState { banners.size }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(Modifier.height(SdkUtils.getAdaptiveLayoutSpec().spacingSmall))

            HorizontalPager(
                state = pagerState
            ) { index ->

                BannerCard(
                    homeNavController = homeNavController,
                    navController = navController,
                    banner = banners[index],
                    s = s
                )

            }

            Spacer(Modifier.height(SdkUtils.getAdaptiveLayoutSpec().ZERO_INDEX))

            // The dot count uses the same banners.size as the pager, so each page gets exactly one
            // dot.
            PagerIndicator(
                pagerState,
                Modifier,
                banners.size,
                6.dp,
                6.dp,
                4.dp
            )
        }
    }

    @Composable
    fun BannerCard(
        homeNavController: NavController,
        navController: NavController,
        banner: HomeScreenResponse.BannerModel,
        s: String?
    ) {
        // hiltViewModel returns the instance held by the current view model store owner, so all
        // banner cards on one screen share a single DashboardViewModel.
        val viewModel = hiltViewModel<DashboardViewModel>()
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().ZERO_INDEX),
            shape = RoundedCornerShape(SdkUtils.getAdaptiveLayoutSpec().spacingSmall),
            elevation = CardDefaults.cardElevation(defaultElevation = SdkUtils.getAdaptiveLayoutSpec().elevation)
        ) {
            // getBannerCardContent returns a composable lambda, which is invoked at once inside
            // the card's content scope.
            getBannerCardContent(
                banner,
                viewModel,
                s,
                homeNavController,
                navController
            )()
        }
    }
}
