package app.measure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The composable that app.coursedetail2.SpacingContent re-runs (`render(size, width, color,
 * elevation, maxLines, minLines)`), defined nowhere in the first commit and called by nothing else.
 * Written from its arguments alone, in the plainest form they name: a column of [size] bars (kept
 * between [minLines] and [maxLines]), each [width] wide and [elevation] tall in [color], one bar's
 * height apart.
 */
object MeasureHeightComponent {
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(size: Int, width: Dp, color: Color, elevation: Dp, maxLines: Int, minLines: Int) {
        val lines = size.coerceAtMost(maxLines).coerceAtLeast(minLines)
        Column(verticalArrangement = Arrangement.spacedBy(elevation)) {
            repeat(lines) {
                Box(modifier = Modifier.width(width).height(elevation).background(color))
            }
        }
    }
}
