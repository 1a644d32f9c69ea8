/*
 * Keeps two card lists in step with the pager as a stack. Each forward page change moves the last
 * visible card onto the end of pendingItems, and each backward change moves the last pending card
 * back. lastPage holds the page seen on the previous call, so a call with no page change does
 * nothing.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class PagerSyncLambda(
    private val pagerState: PagerState,
    private val lastPage: MutableIntState,
    private val visibleItems: MutableState<List<CardItem>>,
    private val pendingItems: MutableState<List<CardItem>>
) {

    operator fun invoke() {
        when {
            // A jump of several pages still moves only one card, because lastPage jumps straight
            // to the new page.
            lastPage.intValue < pagerState.currentPage -> {
                lastPage.intValue = pagerState.currentPage
                val visible = visibleItems.value.toMutableList()
                // This throws if visibleItems is empty.
                val next = visible.removeLast()

                pendingItems.value = pendingItems.value.toMutableList().apply { add(next) }
                visibleItems.value = visible
            }
            lastPage.intValue > pagerState.currentPage -> {
                lastPage.intValue = pagerState.currentPage
                val visible = visibleItems.value.toMutableList()
                val past = pendingItems.value.toMutableList()

                // Going back with no pending cards still updates lastPage but leaves visibleItems
                // unchanged.
                if (past.isNotEmpty()) {
                    visible.add(past.removeLast())
                }

                pendingItems.value = past
                visibleItems.value = visible
            }
        }
    }
}
