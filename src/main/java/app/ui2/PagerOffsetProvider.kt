/*
 * Turns the pager's scroll into a horizontal pixel offset, for use as an offset lambda given a
 * Density.
 */
package app.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs

class PagerOffsetProvider(
    private val pagerState: PagerState,
    private val pageCount: Int,
    private val itemSpacing: Int,
    private val totalCardWidth: Int,
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        val currentPage = pagerState.currentPage
        val pageOffsetFraction = pagerState.currentPageOffsetFraction

        // This reduces to currentPage plus the offset fraction; e.g. page 1 at 0.25 is 1.25, and
        // with card 100 and spacing 10 the offset is 210 times 1.25, truncated to 262.
        val scrollPosition =
            currentPage + (currentPage + Math.signum(pageOffsetFraction)
                .toInt() - currentPage) * abs(
                pageOffsetFraction
            )

        val maxIndex = (pageCount - 1).coerceAtLeast(0)
        val boundedPosition = scrollPosition.coerceIn(0f, maxIndex.toFloat())


        val offsetX = ((totalCardWidth * 2 + itemSpacing) * boundedPosition).toInt()
        return IntOffset(offsetX, 0)
    }
}
