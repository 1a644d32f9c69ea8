/*
 * Performs the same step as PagerAdvanceLambda, but the bound comes from the current size of items
 * rather than a fixed page. Pages inside it scroll forward with an 800 ms tween; any other page
 * navigates to login_screen using NavigationCallback(navigator, 23).
 */
package app.onboarding

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ui.NavigationHandler as NavigationCallback

class PagerNextLambda(
    private val pagerState: PagerState,
    private val navigator: NavController,
    private val items: MutableState<List<CardItem>>
) {

    suspend operator fun invoke() {
        // Example with 3 items: pages 0, 1 and 2 all scroll, so page 2 requests page 3; only a
        // page of 3 or more navigates.
        if (pagerState.currentPage in 0..<items.value.size) {
            pagerState.animateScrollToPage(
                page = pagerState.currentPage + 1,
                animationSpec = tween(800)
            )
        } else {
            navigator.navigate(
                route = "login_screen",
                builder = NavigationCallback(navigator, 23)
            )
        }
    }
}
