/*
 * Supplies the indicator for a tab row, drawn at the tab of the pager's current page in the
 * palette's error color. It reads pagerState on each call, so the indicator follows page changes.
 */
package app.webinar.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.material3.TabPosition
import material.TabRowDefaults
import app.theme.ColorPalette

class TabIndicatorDrawer(
    pagerState: PagerState,
    val variant: Int,
) : Function3<List<TabPosition>, Composer, Int, Unit> {

    val pagerState: PagerState = pagerState

    override fun invoke(
        tabPositions: List<TabPosition>,
        composer: Composer,
        changed: Int,
    ) {
        // tabPositions needs an entry at pagerState.currentPage; with fewer tabs than pages, this
        // throws IndexOutOfBoundsException.
        TabRowDefaults.INSTANCE.Indicator(
            // inset of 20 on the first value, the second one left to its default
            a_2.l(TabRowDefaults.tabIndicatorOffset(tabPositions[pagerState.currentPage]), 20f, 0f, 2),
            3f,
            ColorPalette.colorError,
            composer,
            48,
            0
        )
    }
}
