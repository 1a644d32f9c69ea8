package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The pager's dots (pager.PagerIndicator) as the home webinar section calls them: [pagerLength] dots of [currentIndicatorLength], [spacing] apart. */
@Composable
fun drawPagerIndicator(pagerState: PagerState, spacing: Dp, pagerLength: Int, currentIndicatorLength: Dp) =
    pager.PagerIndicator(
        pagerState = pagerState,
        pageCount = pagerLength,
        indicatorWidth = currentIndicatorLength,
        indicatorHeight = currentIndicatorLength,
        spacing = spacing,
    )

/* The course sections' name for app.components.PagerIndicator. */

@Composable
fun PagerIndicator(pagerState: PagerState, pageCount: Int, visibleIndicatorCount: Int, modifier: Modifier = Modifier) =
    app.components.PagerIndicator(pagerState, pageCount, visibleIndicatorCount, modifier)
