package app.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The dots under a pager, at most [visibleCount] of them, the current page's among them. */
@Composable
fun PagerIndicator(pagerState: PagerState, pageCount: Int, visibleCount: Int, modifier: Modifier = Modifier) {
    pager.PagerIndicator(
        pagerState = pagerState,
        modifier = modifier,
        pageCount = minOf(pageCount, visibleCount),
        indicatorWidth = 8.dp,
        indicatorHeight = 8.dp,
        spacing = 6.dp,
    )
}
