@file:JvmName("StatsPageEffect")
package qb

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.onboarding.CardItem
import app.onboarding.PagerSyncLambda
import kotlinx.coroutines.CoroutineScope

/**
 * R8's name for the intro stats strip's page effect (ScreenHelpers.DisplayStatsPager, keyed on the current
 * page): runs PagerSyncLambda, which keeps the shown and passed cards in step with the pager.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun StatsPageEffect(pagerState: PagerState, lastPage: MutableIntState, visibleItems: MutableState<*>, pendingItems: MutableState<*>, continuation: Any?): Function2<*, *, *> {
    val sync = PagerSyncLambda(pagerState, lastPage, visibleItems as MutableState<List<CardItem>>, pendingItems as MutableState<List<CardItem>>)
    val block: suspend CoroutineScope.() -> Unit = { sync() }
    return block as Function2<*, *, *>
}
