package app.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The intro slides' Next button (ScreenHelpers.DisplayStatsPager, tagged btnNext): runs PagerNextLambda in the
 * screen's scope (next page, or login_screen past the last card).
 */
@Suppress("UNCHECKED_CAST")
class PagerNextClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val navigator: NavController,
    private val items: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val next = PagerNextLambda(pagerState, navigator, items as MutableState<List<CardItem>>)
        scope.launch { next() }
    }
}
