/*
 * Draws pageCount dots in a row, each indicatorWidth by indicatorHeight in a circle shape; the dot
 * whose index equals pagerState.currentPage is dark gray, every other dot light gray.
 */
package pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** One dot a page under a pager; the current page's dot is dark, the others light. */
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pageCount: Int,
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    spacing: Dp,
) {
    // spacedBy puts spacing only between dots: three dots at 8.dp add 16.dp in all.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
        // pageCount is passed in, not read from pagerState; zero draws no dots.
        repeat(pageCount) { page ->
            Box(
                Modifier.size(indicatorWidth, indicatorHeight)
                    .background(if (page == pagerState.currentPage) Color.DarkGray else Color.LightGray, CircleShape)
            )
        }
    }
}
