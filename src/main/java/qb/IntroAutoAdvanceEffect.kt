@file:JvmName("IntroAutoAdvanceEffect")
package qb

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.onboarding.DelayedNavigationLambda
import kotlinx.coroutines.CoroutineScope

/**
 * R8's name for the intro slides' auto-advance effect (ScreenHelpers.DisplayStatsPager, while the pager is not
 * dragged): runs DelayedNavigationLambda (waits, then PagerAdvanceLambda: next page, or login_screen from the last).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun IntroAutoAdvanceEffect(scope: CoroutineScope, shouldShowIntro: MutableState<*>, pagerState: PagerState, navigator: NavController, continuation: Any?): Function2<*, *, *> {
    val advance = DelayedNavigationLambda(scope, shouldShowIntro as MutableState<Boolean>, pagerState, navigator)
    val block: suspend CoroutineScope.() -> Unit = { advance() }
    return block as Function2<*, *, *>
}
