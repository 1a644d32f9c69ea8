/*
 * Performs one forward step through a three-page pager. Pages below 2 scroll to the next page with
 * an 800 ms tween; page 2 or higher navigates to login_screen, with NavigationCallback(navigator,
 * 22) as the options builder.
 */
package app.onboarding

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.navigation.NavController
import app.ui.NavigationHandler as NavigationCallback

class PagerAdvanceLambda(
    private val pagerState: PagerState,
    private val navigator: NavController,
) {
    suspend operator fun invoke() {
        // Example: page 1 scrolls to page 2, and page 2 leaves the pager.
        if (pagerState.currentPage < 2) {
            pagerState.animateScrollToPage(
                page = pagerState.currentPage + 1,
                animationSpec = tween(800)
            )
        } else {
            navigator.navigate(
                route = "login_screen",
                builder = NavigationCallback(navigator, 22)
            )
        }
    }
}
