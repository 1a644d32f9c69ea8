/*
 * Waits, then starts one automatic pager step. If shouldShowIntro is true, the flag is cleared
 * first and the wait becomes six seconds; otherwise it is three. The step is a PagerAdvanceLambda
 * launched in the given scope, so invoke returns without waiting for the scroll or the navigation
 * to finish.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedNavigationLambda(
    private val scope: CoroutineScope,
    private val shouldShowIntro: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val navigator: NavController
) {

    suspend operator fun invoke() {
        if (shouldShowIntro.value) {
            shouldShowIntro.value = false
            delay(3000)
        }
        delay(3000)

        val autoNavAction = PagerAdvanceLambda(
            pagerState = pagerState,
            navigator = navigator
        )

        scope.launch { autoNavAction() }
    }
}
