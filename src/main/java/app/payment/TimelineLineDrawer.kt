/*
 * Draws one item's part of a vertical timeline line at x = 0. Consecutive items join into one line
 * that starts at the first item's centre and stops at the last item's centre.
 */
package app.payment

import android.graphics.Color

import app.theme.ColorPalette

import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color as ComposeColor

class TimelineLineDrawer(
    private val position: Int,
    private val isLastItem: Boolean,
    private val colorKey: String?,
    private val colorCodes: UserRecentActivityResponse.ColorCodes?
) : (DrawScope) -> Unit {


    /**
     * With a height of 40, the first item draws 20 to 40, a middle item 0 to 40 and the last 0 to
     * 20. A lone item that is both first and last draws from 20 to 20, which the round cap shows
     * as a dot.
     */
    override fun invoke(drawScope: DrawScope) {

        val startPoint =
            if (position == 0) drawScope.size.height / 2
            else 0f // The first item's line starts at the vertical center, others at the top

        val endPoint =
            if (isLastItem) drawScope.size.height / 2
            else drawScope.size.height // The last item's line ends at the vertical center, others at the bottom

        // Both colorKey and colorCodes must be non-null for the status colour. Otherwise
        // colorOutline is used. Color.parseColor throws IllegalArgumentException if getStatusColor
        // returns a string it cannot parse.
        drawScope.drawLine(
            start = Offset(0f, startPoint),
            end = Offset(0f, endPoint),
            color = if (colorKey != null && colorCodes != null) ComposeColor(
                Color.parseColor(
                    getStatusColor(
                        colorKey,
                        colorCodes
                    )
                )
            )
            else ColorPalette.colorOutline,
            strokeWidth = 3f,
            cap = StrokeCap.Round
        )
    }
}
